// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	/** A bitmap decoded from a file. */
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public Bitmap getObject() {
			return bitmap;
		}

		public void Initialize(String dir, String fileName) throws IOException {
			InitializeSample(dir, fileName, 0, 0);
		}

		/** Samples the image down by powers of two while it stays at least width x height. */
		public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(dir, fileName, options);
			options.inJustDecodeBounds = false;
			options.inSampleSize = 1;
			while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
					&& options.outHeight / (options.inSampleSize * 2) >= height)
				options.inSampleSize *= 2;
			bitmap = decode(dir, fileName, options);
		}

		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options options) throws IOException {
			try (InputStream in = dir.equals(Common.File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName))) {
				return BitmapFactory.decodeStream(in, null, options);
			}
		}
	}
}

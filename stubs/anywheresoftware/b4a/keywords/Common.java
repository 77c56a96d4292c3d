// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The B4A keywords that the project calls. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Fixed at 1 and never set here, unlike B4A, where Density is the device's scale, its dpi
	 * divided by 160.
	 */
	public static float Density = 1;
	private static final Random random = new Random();

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	public static class File {
		/** Stands for the app's assets wherever a folder is asked for. */
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}
	}

	/** A whole number from min up to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** Runs nothing here: the queued messages wait for the main looper. */
	public static void DoEvents() {
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * BALayout.scale);
	}

	/** "<width> x <height>, scale = <density>", the display's size in px. */
	public static String GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return dm.widthPixels + " x " + dm.heightPixels + ", scale = " + dm.density;
	}

	/** Starts the activity class from the current activity of the BA's process. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current == null ? ba.context : current.context;
		Intent intent = new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}
}

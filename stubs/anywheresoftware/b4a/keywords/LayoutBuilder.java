// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

/** What the designer scripts call: the loaded views and the scaling of all of them. */
public class LayoutBuilder {
	private static double scaleRate;
	/** The size in px of the activity whose layout is being loaded. */
	public static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Multiplies each view's place, size and text size: by 1 on a 320 x 430 dip screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * ((width + height) / (750 * BALayout.scale) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
			if (vw.getObject() instanceof TextView) {
				TextView tv = (TextView) vw.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
			}
		}
	}
}

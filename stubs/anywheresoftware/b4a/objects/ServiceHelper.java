// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The project has no starter service, so the activity always goes on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean isActivity) {
			return true;
		}
	}
}

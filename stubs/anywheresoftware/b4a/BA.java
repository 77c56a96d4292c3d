// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * Joins a module's subs (its static methods named _sub) to the events raised by views, timers and
 * the activity. A process BA and the activity BAs made with it share the subs and the paused state.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final SharedProcessBA sharedProcessBA;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean activityPaused;
		final HashMap<String, Method> subs = new HashMap<String, Method>();
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.packageName = packageName;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				sharedProcessBA.subs.put(m.getName().substring(1), m);
		}
	}

	public boolean subExists(String sub) {
		return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.activityPaused = paused;
	}

	/** Calls the sub and returns its result. While paused, an event not allowed then is dropped. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		// The sender is never kept here, unlike B4A, which records it so that the Sender keyword
		// can name it inside the sub.
		Method sub = sharedProcessBA.subs.get(event.toLowerCase(cul));
		if (sub == null) {
			if (throwErrorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.activityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		try {
			return sub.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
	}

	/** No hooks are registered: every hook answers false. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** No object of the project starts an activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	/** A whole number prints without a decimal point: 600.0 gives "600". */
	public static String NumberToString(double value) {
		if (value == Math.floor(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return Double.toString(value);
	}
}

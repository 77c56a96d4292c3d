// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}

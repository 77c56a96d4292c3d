// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a;

/** Message boxes: the project shows none, so there is never a dialog to dismiss. */
public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyMsgbox) {
	}
}

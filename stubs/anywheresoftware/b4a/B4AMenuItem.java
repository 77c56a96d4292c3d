// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a;

/** An options-menu item that an activity adds: its title, icon, place in the bar and event name. */
public class B4AMenuItem {
	public CharSequence title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}

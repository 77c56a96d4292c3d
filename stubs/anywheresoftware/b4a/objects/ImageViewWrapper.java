// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

public class ImageViewWrapper extends ViewWrapper<android.widget.ImageView> {
}

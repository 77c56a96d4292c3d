// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}

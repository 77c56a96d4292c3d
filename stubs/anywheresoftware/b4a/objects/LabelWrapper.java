// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

public class LabelWrapper extends TextViewWrapper<android.widget.TextView> {
}

// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a;

/** Marks an activity compiled from a B4A project. */
public interface B4AActivity {
}

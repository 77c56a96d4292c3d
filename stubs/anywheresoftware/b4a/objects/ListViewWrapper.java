// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A list of single lines of text. */
public class ListViewWrapper extends ViewWrapper<ListView> {
	@SuppressWarnings("unchecked")
	private ArrayAdapter<CharSequence> lines() {
		ListView list = getObject();
		if (list.getAdapter() == null)
			list.setAdapter(new ArrayAdapter<CharSequence>(list.getContext(), android.R.layout.simple_list_item_1));
		return (ArrayAdapter<CharSequence>) list.getAdapter();
	}

	public void AddSingleLine(CharSequence text) {
		lines().add(text);
	}

	public void Clear() {
		lines().clear();
	}
}

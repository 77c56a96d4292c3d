// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity's own layout, into which layout files are loaded. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String name) {
	}

	/**
	 * Reads assets/<name>.bal, a view a line: name,type,parent,left,top,width,height,color,text in
	 * dip. Each view goes into the activity's wrapper field _<name> and raises <name>_click where
	 * that sub exists. A button has no padding, as one that B4A's designer places. The designer
	 * script LS_<name> then places them all.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void LoadLayout(String name, BA ba) throws Exception {
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		// Reads a comma-separated text file, where B4A's LoadLayout reads its binary designer
		// layout and accepts many more view types than the five handled here; any other type
		// throws.
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".bal"), StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			final String[] f = line.split(",", 9);
			View view;
			switch (f[1]) {
			case "Label": view = new TextView(ba.context); ((TextView) view).setGravity(Gravity.CENTER); break;
			case "Button": view = new Button(ba.context); view.setPadding(0, 0, 0, 0); break;
			case "ImageView": view = new ImageView(ba.context); break;
			case "Panel": view = new BALayout(ba.context); break;
			case "ListView": view = new ListView(ba.context); break;
			default: throw new IllegalArgumentException("Unknown view type: " + f[1]);
			}
			if (!f[7].isEmpty())
				view.setBackgroundColor(Color.parseColor(f[7]));
			if (view instanceof TextView)
				((TextView) view).setText(f[8]);
			ViewGroup parent = f[2].equals("activity") ? getObject() : (ViewGroup) views.get(f[2]).vw.getObject();
			parent.addView(view, new BALayout.LayoutParams(px(f[3]), px(f[4]), px(f[5]), px(f[6])));
			final ViewWrapper wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + f[0]).get(ba.activity);
			wrapper.setObject(view);
			// Only the click event is wired, whereas B4A also raises other events, such as long
			// clicks, for views loaded from a layout.
			if (ba.subExists(f[0] + "_click")) {
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(wrapper, f[0] + "_click");
					}
				});
			}
			views.put(f[0], new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
		}
		reader.close();
		LayoutBuilder.width = getObject().getWidth();
		LayoutBuilder.height = getObject().getHeight();
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, LayoutBuilder.width, LayoutBuilder.height, BALayout.scale);
	}

	private static int px(String dip) {
		return Common.DipToCurrent(Integer.parseInt(dip));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void setTitle(CharSequence title) {
		ba.activity.setTitle(title);
	}

	public void Finish() {
		ba.activity.finish();
	}
}

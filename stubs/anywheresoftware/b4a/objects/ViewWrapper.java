// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

/** Holds a view, placed in a BALayout, and acts on it. */
public class ViewWrapper<T extends View> {
	public static int lastId;
	private T view;

	/**
	 * In this stub, a wrapper with no view set gives null here, unlike B4A, which throws an error
	 * saying the object should first be initialized.
	 */
	public T getObject() {
		return view;
	}

	public void setObject(T view) {
		this.view = view;
	}

	private BALayout.LayoutParams place() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public int getLeft() {
		return place().left;
	}

	public void setLeft(int left) {
		place().left = left;
		view.requestLayout();
	}

	public int getTop() {
		return place().top;
	}

	public void setTop(int top) {
		place().top = top;
		view.requestLayout();
	}

	public int getWidth() {
		return place().width;
	}

	public void setWidth(int width) {
		place().width = width;
		view.requestLayout();
	}

	public int getHeight() {
		return place().height;
	}

	public void setHeight(int height) {
		place().height = height;
		view.requestLayout();
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void RemoveView() {
		if (view.getParent() != null)
			((ViewGroup) view.getParent()).removeView(view);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}
}

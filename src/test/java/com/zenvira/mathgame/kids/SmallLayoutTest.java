package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.android.gms.ads.AdView;

import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w240dp-h320dp")
public class SmallLayoutTest {
	@Test
	public void aSmallScreenGetsLayoutsThatFitIt() {
		Device device = new Device();
		assertFits(device.top());
		device.click(main.mostCurrent._cmdplay);
		assertFits(device.top());
		device.click(level.mostCurrent._cmdplay);
		assertFits(device.top());
		for (int life = 3; life > 0; life--)
			device.answer(false, 0);
		assertTrue(device.top() instanceof completed);
		assertFits(device.top());
	}

	/** Each view of the screen's layout lies within the screen; the banner is the stand-in's own. */
	private static void assertFits(Activity screen) {
		ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(root.getChildCount() > 5);
		for (int i = 0; i < root.getChildCount(); i++) {
			View view = root.getChildAt(i);
			BALayout.LayoutParams place = (BALayout.LayoutParams) view.getLayoutParams();
			assertTrue(screen + " " + i, view instanceof AdView || place.left >= 0 && place.top >= 0
					&& place.left + place.width <= root.getWidth() && place.top + place.height <= root.getHeight());
		}
	}
}

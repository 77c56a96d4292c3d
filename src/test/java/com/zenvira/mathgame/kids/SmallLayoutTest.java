/*
 * Checks that every view of every screen lies within its parent and that every text fits its view,
 * on a 240 × 320 dp screen and on Robolectric's default one. The screens are reached through a
 * Device. assertFits recurses through nested BALayouts and measures each line with the view's own
 * paint.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.google.android.gms.ads.AdView;

import anywheresoftware.b4a.BALayout;

/** Texts are measured with the real fonts, so graphics are native. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallLayoutTest {
	@Test
	@Config(qualifiers = "w240dp-h320dp")
	public void aSmallScreenGetsLayoutsThatFitIt() {
		assertEveryScreenFits();
	}

	@Test
	public void theUsualScreenKeepsItsLayoutsWhole() {
		assertEveryScreenFits();
	}

	/**
	 * main, score, level, play at each question of hard x, whose options are the widest numbers, and
	 * completed with the longest result: a perfect game.
	 */
	private static void assertEveryScreenFits() {
		Device device = new Device();
		assertFits(device.top());
		device.click(main.mostCurrent._cmdtopscore);
		assertFits(device.top());
		device.click(score.mostCurrent._cmdhome);
		device.click(main.mostCurrent._cmdplay);
		assertFits(device.top());
		device.click(Device.view(level.mostCurrent, "cmdmultiply"));
		device.click(Device.view(level.mostCurrent, "cmdhard"));
		device.click(level.mostCurrent._cmdplay);
		// Each question brings new options, so every screen of the 25 questions is checked before
		// it is answered.
		for (int question = 0; question < 25; question++) {
			assertFits(device.top());
			device.answer(true, 0);
		}
		assertTrue(device.top() instanceof completed);
		assertEquals("Your Score: 375", completed.mostCurrent._lblyourscore.getText());
		assertFits(device.top());
	}

	private static void assertFits(Activity screen) {
		// The loaded layout is the first child of the content frame. Requiring more than five
		// children shows that a layout was really loaded.
		ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(root.getChildCount() > 5);
		// A failure name starts with the activity's toString, followed by the path of child
		// indexes: 3.0 is the first child of the fourth view.
		assertFits(screen + " ", root);
	}

	/**
	 * Each view lies within its parent, and each text shows whole as the user sees it: every line
	 * within the view's width, all lines within its height, padding aside. The banner is the
	 * stand-in's own.
	 */
	private static void assertFits(String where, ViewGroup parent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			if (view instanceof AdView)
				continue;
			BALayout.LayoutParams place = (BALayout.LayoutParams) view.getLayoutParams();
			String name = where + i;
			// The place the app set in the BALayout params is checked against the parent's size,
			// so a view placed partly outside its parent fails.
			assertTrue(name, place.left >= 0 && place.top >= 0
					&& place.left + place.width <= parent.getWidth() && place.top + place.height <= parent.getHeight());
			// Nested panels are checked the same way, with their children measured against the
			// panel's own size.
			if (view instanceof BALayout)
				assertFits(name + ".", (ViewGroup) view);
			if (view instanceof TextView) {
				TextView text = (TextView) view;
				// A transformation method, such as all caps, changes what is drawn, so the shown
				// text is measured rather than the stored one.
				CharSequence shown = text.getTransformationMethod() == null ? text.getText()
						: text.getTransformationMethod().getTransformation(text.getText(), text);
				// Only explicit line breaks split the text. A line the view would wrap counts as
				// one line and must still fit the width.
				String[] lines = shown.toString().split("\n");
				for (String line : lines)
					assertTrue(name + " " + line, text.getPaint().measureText(line)
							<= place.width - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
				// The height must hold one line height per line: three lines at 20 px need 60 px
				// plus the padding.
				assertTrue(name + " " + shown, text.getLineHeight() * lines.length
						<= place.height - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
			}
		}
	}
}

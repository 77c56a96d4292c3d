/*
 * Walks the main menu. Play opens level, and Back returns. Top Score opens score, and its Home
 * returns to the same menu. Exit finishes the menu.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void theMenuReachesEachScreenAndExitCloses() {
		Device device = new Device();
		main menu = (main) device.top();
		assertEquals("Play", main.mostCurrent._cmdplay.getText());
		assertTrue(main._bmpbg.getObject() != null);

		device.click(main.mostCurrent._cmdplay);
		assertTrue(device.top() instanceof level);
		device.back();
		// assertEquals on the activity checks that the same main instance came back, not a new
		// one.
		assertEquals(menu, device.top());

		device.click(main.mostCurrent._cmdtopscore);
		assertTrue(device.top() instanceof score);
		device.click(score.mostCurrent._cmdhome);
		assertEquals(menu, device.top());

		assertFalse(menu.isFinishing());
		device.click(main.mostCurrent._cmdexit);
		assertTrue(menu.isFinishing());
	}
}

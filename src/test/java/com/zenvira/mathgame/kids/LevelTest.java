/*
 * Checks the level screen: its default choices, where the two tick marks move when an operation
 * and a level are chosen, and that Play closes it and opens a hard division question with three
 * lives.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	@Test
	public void aHardDivisionChosenOnLevelIsPlayed() {
		Device device = new Device();
		device.click(main.mostCurrent._cmdplay);
		level screen = level.mostCurrent;
		// Before any choice the stored operation and level are addition and easy.
		assertEquals("+", main._strplaytype);
		assertEquals("easy", main._strlevel);
		device.click(screen._cmddivide);
		device.click(screen._cmdhard);
		// The big tick's bottom-right corner sits 3 px beyond the divide button's bottom-right
		// corner.
		assertEquals(screen._cmddivide.getLeft() + screen._cmddivide.getWidth() + 3, screen._imgcorrect.getLeft() + screen._imgcorrect.getWidth());
		assertEquals(screen._cmddivide.getTop() + screen._cmddivide.getHeight() + 3, screen._imgcorrect.getTop() + screen._imgcorrect.getHeight());
		// Comparing top × 2 + height compares vertical centres without halving. The delta of 1
		// allows a pixel of rounding.
		assertEquals(screen._cmdhard.getTop() * 2 + screen._cmdhard.getHeight(), screen._imgcorrectsmall.getTop() * 2 + screen._imgcorrectsmall.getHeight(), 1);
		assertEquals(screen._cmdhard.getLeft() - 3, screen._imgcorrectsmall.getLeft());

		device.click(screen._cmdplay);
		assertTrue(screen.isFinishing());
		String[] q = play.mostCurrent._lblquestion.getText().split("\n");
		assertEquals("÷", q[1]);
		long a = Long.parseLong(q[0]), b = Long.parseLong(q[2]);
		// A hard division is expected to have a dividend of at least 100, both numbers multiples
		// of 10, and an exact quotient. Since the numbers differ, the answer is at least 2.
		assertTrue(a >= 100 && a % 10 == 0 && b % 10 == 0 && a % b == 0 && a != b);
		assertEquals(3, main._intlife);

		device.click(play.mostCurrent._cmdhome);
		assertTrue(device.top() instanceof main);
	}
}

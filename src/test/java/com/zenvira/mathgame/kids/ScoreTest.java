/*
 * Fills the score table with games of known score, then checks the top score screen. The list
 * stays empty until an operation is chosen. Each operation's scores are listed best first as score
 * and level, with ten lines at most.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
	@Test
	public void topScoreListsEachOperationsBestScoresFirst() {
		Device device = new Device();
		// Each right answer at 15 seconds is worth 15, so these three games score 15, 30 and 0.
		game(device, "cmdmultiply", "cmdeasy", 1);
		game(device, "cmdmultiply", "cmdmedium", 2);
		game(device, "cmdmultiply", "cmdeasy", 0);
		game(device, "cmddivide", "cmdhard", 1);
		// Eleven division games are played in all, yet only ten lines are expected in the list.
		for (int i = 0; i < 10; i++)
			game(device, "cmddivide", "cmdeasy", 0);

		device.click(main.mostCurrent._cmdtopscore);
		score screen = score.mostCurrent;
		// No operation is chosen yet, so the list shows nothing.
		assertEquals("", lines(screen));
		device.click(screen._cmdmultiply);
		// Best first: 30 at medium, then 15 and 0, both at easy.
		assertEquals("30 - medium;15 - easy;0 - easy;", lines(screen));
		// The big tick marks the chosen operation 3 px beyond its right edge, as on the level
		// screen.
		assertEquals(screen._cmdmultiply.getLeft() + screen._cmdmultiply.getWidth() + 3, screen._imgcorrect.getLeft() + screen._imgcorrect.getWidth());
		device.click(screen._cmddivide);
		assertEquals("15 - hard;" + "0 - easy;".repeat(9), lines(screen));
		device.click(screen._cmdsubstract);
		// Subtraction has no games, so its list is empty.
		assertEquals("", lines(screen));
		device.click(screen._cmdhome);
		assertTrue(device.top() instanceof main);
	}

	/** A game with that many right answers at 15 seconds, then wrong ones until it ends. */
	private static void game(Device device, String operation, String level, int rightAnswers) {
		device.startGame(operation, level);
		for (int i = 0; i < rightAnswers; i++)
			device.answer(true, 0);
		// Wrong answers follow until completed shows, which takes three while all three lives
		// remain.
		while (!(device.top() instanceof completed))
			device.answer(false, 0);
		device.click(completed.mostCurrent._cmdhome);
	}

	private static String lines(score screen) {
		ListAdapter list = screen._lstscore.getObject().getAdapter();
		StringBuilder text = new StringBuilder();
		// The adapter may be null before any list is filled, which gives an empty string.
		for (int i = 0; list != null && i < list.getCount(); i++)
			text.append(list.getItem(i)).append(";");
		return text.toString();
	}
}

/*
 * Plays games through to the completed screen and checks its heading, score and star rating, then
 * the rows saved in the score table, then that Play Again starts a new game. Two lost games of
 * medium subtraction differ by one point, which pins the line between no star and one star. A
 * perfect game of hard addition gives three stars and the highest score.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.sql.SQL;

@RunWith(RobolectricTestRunner.class)
public class CompletedTest {
	@Test
	public void finishedGamesShowTheirResultAndAreSaved() {
		Device device = new Device();
		// Eight answers with 15 seconds left and one with 4 make 124, then the lives run out.
		lose(device, 4);
		assertResult("Game Over", "Your Score: 124", "");
		device.click(completed.mostCurrent._cmdhome);
		// With 5 seconds left on the ninth answer the score is 8 × 15 + 5 = 125, one point more
		// than before, and the rating gains its first star.
		lose(device, 5);
		assertResult("Game Over", "Your Score: 125", "★");
		device.click(completed.mostCurrent._cmdhome);
		assertTrue(device.top() instanceof main);

		device.startGame("cmdadd", "cmdhard");
		// 25 right answers with 15 seconds left each give 25 × 15 = 375.
		for (int question = 1; question <= 25; question++)
			device.answer(true, 0);
		assertResult("Well Done!", "Your Score: 375", "★★★");
		// The app's database connection is read directly, to see what each completed game stored.
		SQL.CursorWrapper rows = main._sql1.ExecQuery2("SELECT operation, level, score FROM score", new String[0]);
		StringBuilder saved = new StringBuilder();
		for (int i = 0; i < rows.getRowCount(); i++) {
			rows.setPosition(i);
			saved.append(rows.GetString("operation") + " " + rows.GetString("level") + " " + rows.GetString("score") + ";");
		}
		// The expected rows follow the order in which the games were played, each holding the
		// operation's sign, the level word and the score.
		assertEquals("- medium 124;- medium 125;+ hard 375;", saved.toString());

		// Play Again is expected to start afresh at question 1 with score 0 and three lives,
		// keeping the last game's operation and level.
		device.click(completed.mostCurrent._cmdplayagain);
		play game = play.mostCurrent;
		assertEquals("Question: 1 / 25", game._lblquestionno.getText());
		assertEquals("Score: 0", game._lblscore.getText());
		assertTrue(game._imglife3.getVisible());
		assertEquals(3, main._intlife);
		assertEquals("+", game._lblquestion.getText().split("\n")[1]);
		assertEquals("hard", main._strlevel);
	}

	private static void lose(Device device, int lastSecondsLeft) {
		device.startGame("cmdsubstract", "cmdmedium");
		for (int question = 1; question <= 8; question++)
			device.answer(true, 0);
		// Waiting (15 - lastSecondsLeft) seconds leaves that many on the clock. For example, 4
		// gives an 11000 ms wait.
		device.answer(true, (15 - lastSecondsLeft) * 1000);
		// Three wrong answers use up the three lives, which ends the game at question 12.
		for (int life = 3; life > 0; life--)
			device.answer(false, 0);
	}

	private static void assertResult(String result, String score, String rating) {
		completed screen = completed.mostCurrent;
		assertEquals(result, screen._lblgred.getText());
		assertEquals(score, screen._lblyourscore.getText());
		assertEquals(rating, screen._lblrating.getText());
	}
}

/*
 * Plays through the rules of the play screen: the first question's labels and four different
 * options, scoring by seconds left, and the clock stopping while a face shows. It also covers
 * lives lost to wrong answers and to time running out, a clock that stands still while the app is
 * away, and the completed screen after 25 questions or after the last life. Back during a game
 * returns to main.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void aGameOfTwentyFiveQuestionsOpensCompleted() {
		Device device = new Device();
		device.startGame("cmdadd", "cmdeasy");
		play game = play.mostCurrent;
		assertEquals("Question: 1 / 25", game._lblquestionno.getText());
		assertEquals("Time: 15 sec", game._lbltime.getText());
		assertEquals("Score: 0", game._lblscore.getText());
		HashSet<String> options = new HashSet<>();
		for (anywheresoftware.b4a.objects.ButtonWrapper b : new anywheresoftware.b4a.objects.ButtonWrapper[] {game._cmdans1, game._cmdans2, game._cmdans3, game._cmdans4})
			options.add(b.getText());
		assertEquals(4, options.size());
		// The banner's load is expected to fail and to be logged under the B4A tag.
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Banner Ads Failed")));

		// A right answer with 13 seconds left adds 13, and the clock stops while the face shows.
		device.run(2000);
		device.click(Device.option(true));
		assertTrue(game._imghappy.getVisible() && game._imgcorrect.getVisible());
		assertFalse(game._imgsad.getVisible());
		assertEquals("Score: 13", game._lblscore.getText());
		device.run(3000);
		assertEquals("Time: 13 sec", game._lbltime.getText());
		device.click(game._imghappy);
		assertEquals("Question: 2 / 25", game._lblquestionno.getText());
		assertEquals("Time: 15 sec", game._lbltime.getText());
		// The next question's banner replaces the last one.
		ViewGroup screen = game._activity.getObject();
		// Exactly one AdView child remains on the activity's root, so the last banner was removed
		// when the new one was added.
		assertEquals(1, IntStream.range(0, screen.getChildCount()).filter(i -> screen.getChildAt(i) instanceof AdView).count());

		// A wrong answer takes a life.
		device.click(Device.option(false));
		assertTrue(game._imgsad.getVisible() && game._imgwrong.getVisible());
		assertEquals(2, main._intlife);
		assertEquals("Score: 13", game._lblscore.getText());
		device.click(game._imgsad);
		// Tapping the sad face hides one life image, taking lives from the third downward.
		assertFalse(game._imglife3.getVisible());

		// Time runs out one second after the clock shows 0, and takes one life only.
		device.run(15000);
		// After 15 s the clock reads 0 but no life is lost yet. The extra second falls within the
		// next 5 s.
		assertEquals("Time: 0 sec", game._lbltime.getText());
		assertFalse(game._imgsad.getVisible());
		device.run(5000);
		assertTrue(game._imgsad.getVisible() && game._lblmsg.getVisible());
		assertEquals(1, main._intlife);
		device.click(game._imgsad);
		assertFalse(game._imglife2.getVisible());

		// While the user is away from play, the clock stands still.
		device.leaveFor(20000);
		// The question that follows the timeout starts back at 15. Twenty seconds away neither
		// moves the clock nor costs a life.
		assertEquals("Time: 15 sec", game._lbltime.getText());
		assertEquals(1, main._intlife);
		// Questions 4 to 25 are 22 right answers at 15 seconds each, so the score ends at 13 + 22
		// × 15 = 343.
		for (int question = 4; question <= 25; question++)
			device.answer(true, 0);
		assertTrue(device.top() instanceof completed);
		assertTrue(game.isFinishing());
		assertEquals(13 + 22 * 15, main._lgscore);
	}

	@Test
	public void theLastLifeOpensCompletedAndBackClosesPlay() {
		Device device = new Device();
		device.startGame("cmdmultiply", "cmdmedium");
		device.answer(false, 0);
		device.answer(false, 0);
		// Two wrong answers leave one life and still move on to question 3.
		assertEquals("Question: 3 / 25", play.mostCurrent._lblquestionno.getText());
		// The third wrong answer ends the game long before question 25.
		device.answer(false, 0);
		assertTrue(device.top() instanceof completed);
		assertEquals(0, main._intlife);

		device.click(completed.mostCurrent._cmdhome);
		device.startGame("cmdadd", "cmdeasy");
		play game = play.mostCurrent;
		device.back();
		assertTrue(game.isFinishing());
		assertTrue(device.top() instanceof main);
	}
}

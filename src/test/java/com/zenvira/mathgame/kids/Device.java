/*
 * Drives the app under Robolectric as a user would, keeping its own stack of activity controllers
 * in step with what the app starts and finishes. Every action, whether a click, Back or leaving
 * the app, ends in run. run advances the main looper's clock, opens newly started activities on
 * top and tears down finishing ones, then resumes whatever they uncover. startGame, answer and
 * option build on click and read the play screen's question to pick a right or a wrong option.
 * view finds a screen's view by its name.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Iterator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The app on a device, started at main: its back stack follows what the app starts and finishes. */
final class Device {
	/**
	 * push and peek both work at the head, so the first element is the top. The stack holds every
	 * activity that is not yet destroyed.
	 */
	private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	Device() {
		// The host's speaker: every sound lasts 100 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		open(new Intent(RuntimeEnvironment.getApplication(), main.class));
	}

	Activity top() {
		return stack.peek().get();
	}

	/** Lets ms of time pass, then opens what the app started and closes what it finished. */
	void run(long ms) {
		// idleFor runs the main looper's tasks that fall due within ms, so the app's timers and
		// posted events fire as that much time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		// Each started activity covers the current top. The top is paused, and stopped unless it
		// is finishing, in which case the sweep below destroys it. The new one is opened, and its
		// own run may start further activities.
		for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			stack.peek().pause();
			if (!top().isFinishing())
				stack.peek().stop();
			open(next);
		}
		boolean topClosed = false;
		// A finishing activity anywhere in the stack is destroyed and removed. Only the top one
		// needs pausing first, because any other was paused and stopped when it was covered.
		for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext();) {
			ActivityController<? extends Activity> c = it.next();
			if (c.get().isFinishing()) {
				if (c == stack.peek()) {
					c.pause();
					topClosed = true;
				}
				c.stop().destroy();
				it.remove();
			}
		}
		// When the top closed, the one below comes back to the front. A short run lets the work of
		// its resume happen and opens any activity it starts.
		if (topClosed && !stack.isEmpty()) {
			stack.peek().start().resume();
			run(10);
		}
	}

	void click(ViewWrapper<?> view) {
		// The view must be shown, so a click on a hidden view fails the test instead of reaching a
		// handler the user could not touch.
		assertTrue(view.getObject().isShown());
		view.getObject().performClick();
		run(10);
	}

	/** The user leaves the app for ms, then comes back to it. */
	void leaveFor(long ms) {
		// The ms pass while the top activity is paused and stopped, so time-based events see the
		// app in the background.
		stack.peek().pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		stack.peek().start().resume();
		run(10);
	}

	void back() {
		top().onBackPressed();
		run(10);
	}

	/** From main: Play, then the operation's and the level's buttons, then Play. */
	void startGame(String operation, String difficulty) {
		click(main.mostCurrent._cmdplay);
		click(view(level.mostCurrent, operation));
		click(view(level.mostCurrent, difficulty));
		click(level.mostCurrent._cmdplay);
	}

	/** Answers the question on screen after waiting ms, rightly or not, then goes on to the next. */
	void answer(boolean right, long waitMs) {
		// The wait comes before the click. A question starts at 15 seconds, so waiting waitMs
		// leaves 15 - waitMs / 1000 seconds on the clock.
		run(waitMs);
		play game = play.mostCurrent;
		click(option(right));
		// The happy or sad face shown after an answer must be clicked to move on to the next
		// question.
		click(right ? game._imghappy : game._imgsad);
	}

	/** The option that holds the right answer, or one that does not. */
	static ButtonWrapper option(boolean right) {
		play p = play.mostCurrent;
		for (ButtonWrapper b : new ButtonWrapper[] {p._cmdans1, p._cmdans2, p._cmdans3, p._cmdans4}) {
			// Returns the first of the four buttons whose number equals, or for a wrong option
			// differs from, the computed answer. If no button qualifies, the test fails.
			if ((Long.parseLong(b.getText()) == answer(p._lblquestion.getText())) == right)
				return b;
		}
		throw new AssertionError("no such option");
	}

	/** The answer to a question shown as "first operand, sign, second operand" on three lines. */
	static long answer(String question) {
		String[] q = question.split("\n");
		// The sign is on the middle line. Any sign other than +, - and x is taken as division, as
		// with ÷, using whole-number division: 120 ÷ 40 gives 3.
		long a = Long.parseLong(q[0]), b = Long.parseLong(q[2]);
		switch (q[1]) {
		case "+": return a + b;
		case "-": return a - b;
		case "x": return a * b;
		default: return a / b;
		}
	}

	static ViewWrapper<?> view(Activity screen, String name) {
		try {
			// Views are public fields named with a leading underscore, so cmdhard is read from
			// _cmdhard. A name with no such field fails the test.
			return (ViewWrapper<?>) screen.getClass().getField("_" + name).get(screen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	private void open(Intent intent) {
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// setup() takes the activity through create, start, resume and visible before it
			// becomes the top.
			stack.push(Robolectric.buildActivity(cls, intent).setup());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		// 50 ms lets the new screen's posted startup events run and opens any activity it starts
		// at once.
		run(50);
	}
}

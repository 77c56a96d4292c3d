/*
 * For each of the four operations at each of the three levels, checks ten questions. Divisions
 * must divide exactly and subtractions must never go below zero. The four options must be
 * different numbers that include the right answer. One Device plays all twelve games, going home
 * between them.
 */
package com.zenvira.mathgame.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ButtonWrapper;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void eachOperationAtEachLevelAsksFairQuestions() {
		Device device = new Device();
		String[] operations = {"cmdadd", "cmdsubstract", "cmdmultiply", "cmddivide"};
		String[] levels = {"cmdeasy", "cmdmedium", "cmdhard"};
		for (String operation : operations) {
			for (String level : levels) {
				device.startGame(operation, level);
				for (int question = 0; question < 10; question++) {
					play p = play.mostCurrent;
					String[] q = p._lblquestion.getText().split("\n");
					long a = Long.parseLong(q[0]), b = Long.parseLong(q[2]);
					// The first and last lines hold the numbers. The failure message shows the
					// question that broke the rule.
					if (q[1].equals("÷"))
						assertEquals(q[0] + " ÷ " + q[2], 0, a % b);
					if (q[1].equals("-"))
						assertTrue(q[0] + " - " + q[2], a >= b);
					HashSet<Long> options = new HashSet<>();
					for (ButtonWrapper o : new ButtonWrapper[] {p._cmdans1, p._cmdans2, p._cmdans3, p._cmdans4})
						options.add(Long.parseLong(o.getText()));
					// Four different numbers among the four buttons means no option repeats
					// another.
					assertEquals(4, options.size());
					assertTrue(options.contains(Device.answer(p._lblquestion.getText())));
					// A right answer moves on, so each of the ten turns checks a new question.
					device.answer(true, 0);
				}
				// Home leaves the game after ten of its 25 questions.
				device.click(play.mostCurrent._cmdhome);
			}
		}
	}
}

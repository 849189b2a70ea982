/*
 * Drives the analyzer screen with synthetic touch strokes and real sleeps. It checks the
 * characters the display view stacks, the Result handed to the result screen, navigation back to
 * the menu or to a new test, and the options menu. Every activity is opened through open(), which
 * records its controller so the @After method can pause, stop and destroy each one. Writing
 * depends on wall-clock time: strokes sleep for their duration, and await idles the main looper
 * until a condition holds.
 */
package com.nb314.analyzer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import com.nb314.handwritingpsychology.R;
import com.nb314.menu.MenuActivity;
import com.nb314.result.Result;
import com.nb314.result.ResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerActivityTest {

	/**
	 * Holds the controller of every activity a test opened, so destroy() can tear each one down.
	 */
	private final List<ActivityController<AnalyzerActivity>> mControllers = new ArrayList<>();

	private AnalyzerActivity open() {
		// setup() runs create, start, resume and visible, so the views are laid out and have a
		// size before strokes arrive.
		ActivityController<AnalyzerActivity> c = Robolectric.buildActivity(AnalyzerActivity.class).setup();
		mControllers.add(c);
		return c.get();
	}

	@After
	public void destroy() {
		for (ActivityController<AnalyzerActivity> c : mControllers) {
			c.pause().stop().destroy();
		}
	}

	/** One stroke from (x0,y0) to (x1,y1) that takes ms milliseconds. */
	private static void stroke(View pad, float x0, float y0, float x1, float y1, long ms) throws Exception {
		// All four events carry the same time stamp t; only the real sleep between the two moves
		// separates them in time.
		long t = SystemClock.uptimeMillis();
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
		Thread.sleep(ms);
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x1, y1, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/** A character of n strokes of 200 ms each, inside a w x h box at (20,20). */
	private static void character(View pad, int n, float w, float h) throws Exception {
		// The first stroke is the box diagonal from (20,20) to (20+w,20+h), and the later strokes
		// stay inside it, so the box is fixed. For n=3, w=100, h=150, stroke 1 runs from (53.3,20)
		// to (20,70).
		stroke(pad, 20, 20, 20 + w, 20 + h, 200);
		for (int i = 1; i < n; i++) {
			stroke(pad, 20 + w * i / n, 20, 20, 20 + h * i / n, 200);
		}
	}

	/** Waits past the 1.5 s pause that ends a character, then until the condition holds. */
	private static void await(java.util.function.BooleanSupplier done) throws Exception {
		Thread.sleep(1700);
		// Polls every 50 ms for at most 5 s, idling the main looper so posted messages run. It
		// returns early when the condition holds and otherwise ends silently, so callers assert
		// afterwards.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
		}
	}

	@Test
	public void writingAddsScaledCharacterAndDiscardsScribble() throws Exception {
		AnalyzerActivity a = open();
		InputTextView pad = (InputTextView) a.findViewById(R.id.inputtextview);
		ShowTextView show = (ShowTextView) a.findViewById(R.id.showtextview);

		character(pad, 3, 100, 150);
		await(() -> show.mStack.size() == 1);
		assertEquals(1, show.mStack.size());
		RectF bounds = new RectF();
		show.mStack.get(0).mPath.computeBounds(bounds, true);
		// The stacked path is the written one scaled by 60 over the pad width. A 100 px wide box
		// on a pad of width W comes out 6000/W wide, and the height uses the same factor.
		assertEquals(100f * 60 / pad.getWidth(), bounds.width(), 0.01f);
		assertEquals(150f * 60 / pad.getWidth(), bounds.height(), 0.01f);

		// A 10 px stroke with no pause is expected to be dropped rather than stacked.
		stroke(pad, 200, 200, 210, 210, 0);
		// A condition that never holds makes this wait the full time before checking that nothing
		// was added.
		await(() -> false);
		assertEquals(1, show.mStack.size());

		stroke(pad, 20, 20, 120, 120, 900);
		await(() -> show.mStack.size() == 2);
		Speed speed = show.mStack.get(1).mSpeed;
		// Fills mNumStroke and mSumTimeMs from the stored time stamps before they are read.
		speed.computeSpeed();
		assertEquals(1, speed.mNumStroke);
		// The measured time must land between 900 and 1400 ms, leaving 500 ms for delays beyond
		// the sleep.
		assertTrue("time " + speed.mSumTimeMs, speed.mSumTimeMs >= 900 && speed.mSumTimeMs < 1400);
	}

	@Test
	public void threeCharactersOpenTheResult() throws Exception {
		AnalyzerActivity a = open();
		View pad = a.findViewById(R.id.inputtextview);
		ShowTextView show = (ShowTextView) a.findViewById(R.id.showtextview);
		// Three characters of 2, 3 and 1 strokes, 6 strokes in all, each with its own box size.
		int[] strokes = {2, 3, 1};
		float[] w = {100, 160, 80};
		float[] h = {200, 160, 240};
		for (int i = 0; i < 3; i++) {
			character(pad, strokes[i], w[i], h[i]);
			int n = i + 1;
			// Also stops waiting once the activity is finishing, which the third character brings
			// about.
			await(() -> show.mStack.size() == n || a.isFinishing());
		}
		await(() -> a.isFinishing());
		assertTrue(a.isFinishing());
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
		Result r = (Result) started.getParcelableExtra("result");

		assertArrayEquals(strokes, r.mNumStroke);
		assertEquals(6, r.mSumStroke);
		// Six strokes give 85, in line with 3 strokes giving 100 and 13 giving 52 in
		// FeatureRulesTest.
		assertEquals(85, r.mConnIndex);
		assertEquals(Connectivity.getResultString(6), r.mStrConn);

		assertArrayEquals(new int[] {50, 25, 75}, r.mRate);
		// The rate index is the integer mean of the three rates: (50+25+75)/3 = 50.
		assertEquals(50, r.mRateIndex);
		assertEquals(Rate.getResultString(50), r.mStrRate);

		int sumArea = 0;
		for (int i = 0; i < 3; i++) {
			// Height and width rates are truncated percentages of the pad's height and width, and
			// each area index is their integer mean.
			assertEquals((int) (100 * h[i] / pad.getHeight()), r.mHeightRate[i]);
			assertEquals((int) (100 * w[i] / pad.getWidth()), r.mWidthRate[i]);
			assertEquals((r.mHeightRate[i] + r.mWidthRate[i]) / 2, r.mAreaIndex[i]);
			sumArea += r.mAreaIndex[i];
		}
		assertEquals(sumArea / 3, r.mSizeIndex);
		// The size index uses the mean of the three area indices, but the size text is chosen from
		// their sum.
		assertEquals(Size.getResultString(sumArea), r.mStrSize);

		int sumTime = 0;
		for (int i = 0; i < 3; i++) {
			// Each character should last 200 ms per stroke plus under 400 ms of extra delay; the
			// speed index and text come from the summed time.
			assertTrue("time " + r.mDt[i], r.mDt[i] >= strokes[i] * 200 && r.mDt[i] < strokes[i] * 200 + 400);
			sumTime += r.mDt[i];
		}
		assertEquals(sumTime, r.mSumTimeMs);
		assertEquals(Speed.computeSpeedIndex(sumTime), r.mSpeedIndex);
		assertEquals(Speed.getSpeedResult(sumTime), r.mStrSpeed);
	}

	@Test
	public void backButtonAndBackKeyReturnToMenu() throws Exception {
		// Threads alive before the test, so only timers started by these two activities are
		// checked.
		java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
		AnalyzerActivity byButton = open();
		byButton.findViewById(R.id.iv_handwriting_back).performClick();
		AnalyzerActivity byKey = open();
		byKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		for (AnalyzerActivity a : new AnalyzerActivity[] {byButton, byKey}) {
			assertEquals(MenuActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			// Both ways return to the menu and use the menu's slide-in from the left.
			assertEquals(R.anim.menu_enter_from_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
			assertTrue(a.isFinishing());
		}
		// Leaving before three characters stops every timer of the screen.
		destroy();
		// Cleared so the @After method does not destroy the same activities again.
		mControllers.clear();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// java.util.Timer threads are named starting with "Timer"; each new one gets one
			// second to end after destroy.
			if (!before.contains(t) && t.getName().startsWith("Timer")) {
				t.join(1000);
				assertFalse(t.getName() + " still runs", t.isAlive());
			}
		}
	}

	@Test
	public void refreshStartsNewTest() {
		AnalyzerActivity a = open();
		a.findViewById(R.id.iv_refresh).performClick();
		assertEquals(AnalyzerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void optionsMenuHasFeedbackAndExit() {
		AnalyzerActivity a = open();
		// onCreateOptionsMenu fills this menu directly; the feedback item has id 0 and the exit
		// item has id 1.
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		assertEquals(a.getString(R.string.menu_feedback), menu.findItem(0).getTitle().toString());
		assertEquals(a.getString(R.string.menu_exit), menu.findItem(1).getTitle().toString());

		assertTrue(a.onOptionsItemSelected(menu.findItem(0)));
		// Selecting feedback is handled, logs under the AppConnect tag and leaves the screen open.
		assertFalse(ShadowLog.getLogsForTag("AppConnect").isEmpty());
		assertFalse(a.isFinishing());
	}
}

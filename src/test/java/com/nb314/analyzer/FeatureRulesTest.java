/*
 * Checks the scoring rules of Speed, Connectivity, Size and Rate without an activity. It covers
 * how each turns raw measurements into an index and which band of analysis text the index falls
 * in. Each band edge is tested from both sides, and the three texts of a feature must differ.
 */
package com.nb314.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class FeatureRulesTest {

	@Test
	public void speedScalesAndClampsTimeAndCountsStrokes() {
		// The index drops 50 for every 5096 ms: 2941 ms gives 100, 8037 gives 50 and 13133 gives
		// 0, and 20000 is held at 0.
		assertEquals(100, Speed.computeSpeedIndex(2941));
		assertEquals(50, Speed.computeSpeedIndex(8037));
		assertEquals(0, Speed.computeSpeedIndex(13133));
		assertEquals(0, Speed.computeSpeedIndex(20000));
		assertEquals(98, Speed.computeSpeedIndex(1000));

		// The text changes between indices 67 and 66 and between 33 and 32; 66 and 33 share the
		// middle text.
		String fast = Speed.getSpeedResult(6305);     // index 67
		String normal = Speed.getSpeedResult(6407);   // index 66
		assertEquals(normal, Speed.getSpeedResult(9770)); // index 33
		String slow = Speed.getSpeedResult(9872);     // index 32
		assertNotEquals(fast, normal);
		assertNotEquals(normal, slow);
		assertNotEquals(fast, slow);

		Speed speed = new Speed();
		// Five stamps give 3 strokes and 1600 ms, the span from the first stamp, 1000, to the
		// last, 2600.
		speed.mBeginAndEndTimeStamp = new ArrayList<Long>(Arrays.asList(1000L, 1200L, 1500L, 1900L, 2600L));
		speed.computeSpeed();
		assertEquals(1600, speed.mSumTimeMs);
		assertEquals(3, speed.mNumStroke);
	}

	@Test
	public void connectivityMapsStrokesToIndexAndText() {
		// The index falls 4.8 per stroke from 3 strokes: 13 gives 100 - 48 = 52. Counts of 24 and
		// 30 are held at 0, while 0 strokes give 114, above 100.
		assertEquals(100, Connectivity.computeConnIndex(3));
		assertEquals(52, Connectivity.computeConnIndex(13));
		assertEquals(0, Connectivity.computeConnIndex(24));
		assertEquals(0, Connectivity.computeConnIndex(30));
		assertEquals(114, Connectivity.computeConnIndex(0));

		String illegible = Connectivity.getResultString(9); // index 71
		String normal = Connectivity.getResultString(10);   // index 66
		assertEquals(normal, Connectivity.getResultString(15)); // index 42
		String clear = Connectivity.getResultString(16);    // index 38
		assertNotEquals(illegible, normal);
		assertNotEquals(normal, clear);
		assertNotEquals(illegible, clear);
	}

	@Test
	public void sizeRatesPathAgainstScreenAndAveragesThree() {
		// A screen of 400 by 1200 and a path of 150 by 300 give a height rate of 100*300/1200 = 25
		// and a truncated width rate of 100*150/400 = 37.
		Size.setScreenSize(400, 1200);
		Size size = new Size();
		size.setPathSize(150, 300);
		assertEquals(25, size.getHeightRate());
		assertEquals(37, size.getWidthRate());

		// The index is the sum over 3, so 119/3 truncates to 39; the text bands switch at sums of
		// 120 and 210.
		assertEquals(39, Size.computeSizeIndex(119));
		String small = Size.getResultString(119);
		String normal = Size.getResultString(120);
		assertEquals(normal, Size.getResultString(209));
		String big = Size.getResultString(210);
		assertNotEquals(small, normal);
		assertNotEquals(normal, big);
		assertNotEquals(small, big);
	}

	@Test
	public void rateComparesHeightToWidth() {
		Rate rate = new Rate();
		rate.setHeight(200);
		rate.setWidth(100);
		// Height 200 with width 100 gives 50, and a width of 0 gives Integer.MAX_VALUE; the text
		// bands switch at 100 and 160.
		assertEquals(50, rate.computeRate());
		rate.setWidth(0);
		assertEquals(Integer.MAX_VALUE, rate.computeRate());

		String fat = Rate.getResultString(99);
		String square = Rate.getResultString(100);
		assertEquals(square, Rate.getResultString(159));
		String thin = Rate.getResultString(160);
		assertNotEquals(fat, square);
		assertNotEquals(square, thin);
		assertNotEquals(fat, thin);
	}
}

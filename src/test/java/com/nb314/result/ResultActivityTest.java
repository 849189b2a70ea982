/*
 * Tests the result screen and the Result it shows. It builds the screen from a parcelled intent,
 * checks the nearest-star lookup including a tie, and makes a full Parcel round trip. One fixed
 * Result from result() feeds both the screen test and the round trip.
 */
package com.nb314.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.TextView;

import com.nb314.analyzer.AnalyzerActivity;
import com.nb314.handwritingpsychology.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

	/**
	 * Each field has a different value, so a swapped or dropped field in the parcel shows up. The
	 * four texts are plain markers, and the indices 37, 0, 64, 30 fix which star to expect.
	 */
	private static Result result() {
		Result r = new Result();
		r.mDt = new int[] {1200, 1500, 900};
		r.mSumTimeMs = 3600; r.mSpeedIndex = 37; r.mStrSpeed = "speed text";
		r.mNumStroke = new int[] {2, 3, 1};
		r.mSumStroke = 6; r.mConnIndex = 0; r.mStrConn = "conn text";
		r.mAreaIndex = new int[] {30, 41, 12};
		r.mSizeIndex = 64; r.mStrSize = "size text";
		r.mHeightRate = new int[] {40, 50, 20}; r.mWidthRate = new int[] {20, 32, 4};
		r.mRate = new int[] {50, 25, 75};
		r.mRateIndex = 30; r.mStrRate = "rate text";
		return r;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsClosestStarAndFeaturesAndRetests() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
		intent.putExtra("result", result());
		// The whole intent is written into a Parcel and read back, so the activity gets the Result
		// unmarshalled as on a real start, not the same object.
		Parcel p = Parcel.obtain();
		intent.writeToParcel(p, 0);
		p.setDataPosition(0);
		Activity a = Robolectric.buildActivity(ResultActivity.class, Intent.CREATOR.createFromParcel(p)).setup().get();

		// speed, conn, size and rate 37, 0, 64, 30 are the mermaid's row
		assertEquals("美人鱼", text(a, R.id.tv_star_name));
		// The character text is compared with a new lookup for the same indices rather than a
		// literal.
		assertEquals(new Result().getSimStar(new int[] {37, 0, 64, 30}).get("char"), text(a, R.id.tv_star_char));
		ImageView pic = (ImageView) a.findViewById(R.id.iv_star_pic);
		// The shadow records the drawable resource the image view was set from.
		assertEquals(R.drawable.mermaid, shadowOf(pic.getDrawable()).getCreatedFromResId());
		// Each title is its string resource followed by the index, so the speed title ends in 37.
		assertEquals(a.getString(R.string.tv_speed) + 37, text(a, R.id.tv_speed_title));
		assertEquals(a.getString(R.string.tv_connectivity) + 0, text(a, R.id.tv_conn_title));
		assertEquals(a.getString(R.string.tv_size) + 64, text(a, R.id.tv_size_title));
		assertEquals(a.getString(R.string.tv_rate) + 30, text(a, R.id.tv_rate_title));
		assertEquals("speed text", text(a, R.id.tv_speed_text));
		assertEquals("conn text", text(a, R.id.tv_conn_text));
		assertEquals("size text", text(a, R.id.tv_size_text));
		assertEquals("rate text", text(a, R.id.tv_rate_text));

		a.findViewById(R.id.btn_retest).performClick();
		assertEquals(AnalyzerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Retest opens a new analyzer and finishes the result screen.
		assertTrue(a.isFinishing());
	}

	@Test
	public void simStarPicksExactRowAndKeepsEarlierOnTie() {
		// Indices equal to a star's row select it exactly: 61, 52, 63, 33 returns the peacock with
		// its picture.
		HashMap<String, Object> star = new Result().getSimStar(new int[] {61, 52, 63, 33});
		assertEquals("孔雀", star.get("name"));
		assertEquals(R.drawable.peacock, star.get("resId"));
		// {37,7,67,30} is as far from the owl as from the mermaid, who comes after it
		assertEquals("猫头鹰", new Result().getSimStar(new int[] {37, 7, 67, 30}).get("name"));
	}

	@Test
	public void parcelRoundTripKeepsEveryField() {
		Result r = result();
		Parcel p = Parcel.obtain();
		// Parcel writes and CREATOR reads must follow the same field order; rewinding to position
		// 0 is needed before reading.
		r.writeToParcel(p, 0);
		p.setDataPosition(0);
		Result back = Result.CREATOR.createFromParcel(p);
		assertArrayEquals(r.mDt, back.mDt);
		assertArrayEquals(r.mNumStroke, back.mNumStroke);
		assertArrayEquals(r.mAreaIndex, back.mAreaIndex);
		assertArrayEquals(r.mHeightRate, back.mHeightRate);
		assertArrayEquals(r.mWidthRate, back.mWidthRate);
		assertArrayEquals(r.mRate, back.mRate);
		// The scalars are compared as one array: summed time, speed index, stroke sum,
		// connectivity, size and rate.
		assertArrayEquals(new int[] {3600, 37, 6, 0, 64, 30}, new int[] {back.mSumTimeMs, back.mSpeedIndex,
				back.mSumStroke, back.mConnIndex, back.mSizeIndex, back.mRateIndex});
		assertArrayEquals(new String[] {"speed text", "conn text", "size text", "rate text"},
				new String[] {back.mStrSpeed, back.mStrConn, back.mStrSize, back.mStrRate});
	}
}

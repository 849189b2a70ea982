/*
 * Confirms that the manifest's launcher is MenuActivity. It also checks that tapping start opens
 * the analyzer with its slide-in animation and finishes the menu.
 */
package com.nb314.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.nb314.analyzer.AnalyzerActivity;
import com.nb314.handwritingpsychology.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void launcherOpensMenuAndStartButtonStartsTest() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the manifest through the package manager, so a changed launcher entry
		// fails here.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());

		// Built with the launch intent, so the menu starts with the same intent the system would
		// use.
		Activity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
		menu.findViewById(R.id.btn_start).performClick();

		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(AnalyzerActivity.class.getName(), started.getComponent().getClassName());
		// Only the analyzer's enter animation is checked here, not the menu's exit animation.
		assertEquals(R.anim.analyser_enter_from_right, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
		assertTrue(menu.isFinishing());
	}
}

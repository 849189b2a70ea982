/*
 * Stand-in for the WAPS ad SDK (cn.waps.AppConnect), which no package registry serves. It has only
 * the members that the app calls; no ad or feedback service is rebuilt: it shows no ad, and
 * showFeedback only logs that the feedback screen is not available.
 */
package cn.waps;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

public class AppConnect {
	private static final String TAG = "AppConnect";
	private static AppConnect sInstance;

	public static synchronized AppConnect getInstance(Context context) {
		if (null == sInstance) {
			sInstance = new AppConnect();
		}
		return sInstance;
	}

	public void setAdBackColor(int color) {
	}

	public void setAdForeColor(int color) {
	}

	public void showMiniAd(Context context, LinearLayout layout, int seconds) {
	}

	public void showFeedback() {
		Log.i(TAG, "showFeedback: no feedback service in this stand-in");
	}

	public void close() {
	}
}

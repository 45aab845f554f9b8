/*
 * Stand-in for the publisher library (bfglib), which can't be had here: its manager. It keeps the
 * activity until destroy; the first resume after the activity is handed over is a cold start,
 * every later one a warm start. Branding and ads are plain stand-ins: branding completes at once,
 * and no ad network is here.
 */
package com.bigfishgames.bfglib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class bfgManager {
	private static final String TAG = "bfgManager";
	private static final bfgManager sharedInstance = new bfgManager();
	static Activity activity;
	private static boolean resumedBefore;
	private boolean showingAds;

	public static bfgManager sharedInstance() {
		return sharedInstance;
	}

	public static void initializeWithActivity(Activity a, Bundle savedInstanceState) {
		activity = a;
		resumedBefore = false;
	}

	public static void activityCreated(Activity a) {
		activity = a;
	}

	public static void resume(Class<?> activityClass) {
		Log.d(TAG, "resume " + activityClass.getSimpleName());
		NSNotificationCenter.defaultCenter().postNotificationName(resumedBefore
				? "BFGPROMODASHBOARD_NOTIFICATION_APPLICATION_RESUMED" : "BFGPROMODASHBOARD_NOTIFICATION_CONTINUE", null);
		resumedBefore = true;
	}

	public static void pause(Class<?> activityClass) {
		Log.d(TAG, "pause " + activityClass.getSimpleName());
	}

	/** Forgets the activity, and with it the activity's observers. */
	public static void destroy() {
		Log.d(TAG, "destroy");
		NSNotificationCenter.defaultCenter().removeObserver(activity);
		activity = null;
	}

	public void startBranding() {
		Log.d(TAG, "branding shown");
		NSNotificationCenter.defaultCenter().postNotificationName("BFGBRANDING_NOTIFICATION_COMPLETED", null);
	}

	/** Returns whether an ad network took over showing the ads: never, as none is here. */
	public static boolean startAds(int placement) {
		return false;
	}

	public void showAds() {
		showingAds = true;
		Log.d(TAG, "showing ads: " + showingAds);
	}

	public void hideAds() {
		showingAds = false;
		Log.d(TAG, "showing ads: " + showingAds);
	}
}

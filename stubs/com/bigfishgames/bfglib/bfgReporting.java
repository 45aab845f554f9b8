/* Stand-in for the publisher library (bfglib), which can't be had here: its reporting (analytics) service, logging only. */
package com.bigfishgames.bfglib;

import android.util.Log;

public class bfgReporting {
	private static final String TAG = "bfgReporting";
	private static final bfgReporting sharedInstance = new bfgReporting();

	public static void initialize() {
		Log.d(TAG, "initialize");
	}

	public static bfgReporting sharedInstance() {
		return sharedInstance;
	}

	public static void destroy() {
		Log.d(TAG, "destroy");
	}

	public void beginLogSession() {
		Log.d(TAG, "beginLogSession");
	}

	public void endLogSession() {
		Log.d(TAG, "endLogSession");
	}
}

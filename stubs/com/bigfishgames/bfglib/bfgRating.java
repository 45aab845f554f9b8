/* Stand-in for the publisher library (bfglib), which can't be had here: its rating prompt, a plain dialog. */
package com.bigfishgames.bfglib;

import android.app.Activity;
import android.app.AlertDialog;

public class bfgRating {
	public static void immediateTrigger(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Rate this game")
				.setMessage("Stand-in for the rating prompt.").setPositiveButton(android.R.string.ok, null).show();
	}
}

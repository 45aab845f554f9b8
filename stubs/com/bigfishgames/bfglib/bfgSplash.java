/* Stand-in for the publisher library (bfglib), which can't be had here: its newsletter sign-up, a plain dialog. */
package com.bigfishgames.bfglib;

import android.app.Activity;
import android.app.AlertDialog;

public class bfgSplash {
	public static void displayNewsletter(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Newsletter")
				.setMessage("Stand-in for the newsletter sign-up.").setPositiveButton(android.R.string.ok, null).show();
	}
}

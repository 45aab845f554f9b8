/*
 * Stand-in for the Unity engine's player, which can't be had here. No engine runs: the view is one
 * solid colour where the game would draw; every message sent to Unity, and each pause, resume and quit,
 * is logged under "Unity".
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class UnityPlayer {
	private final View view;

	public UnityPlayer(Activity activity) {
		view = new View(activity);
		view.setBackgroundColor(0xFF1E3A5F);
	}

	/** The player settings: none are set here, so each caller's default applies. */
	public Bundle getSettings() {
		return new Bundle();
	}

	public void init(int glesMode, boolean trueColor8888) {
		Log.d("Unity", "init gles_mode=" + glesMode + " trueColor8888=" + trueColor8888);
	}

	public void pause() {
		Log.d("Unity", "pause");
	}

	public void resume() {
		Log.d("Unity", "resume");
	}

	public void quit() {
		Log.d("Unity", "quit");
	}

	public View getView() {
		return view;
	}

	/**
	 * This only logs; Unity calls that method on that game object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d("Unity", gameObject + "." + method + "(" + message + ")");
	}
}

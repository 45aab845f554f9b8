/*
 * A small activity that creates a Unity player in onCreate, installs its view as the full-size
 * first child of mainLayout, and forwards pause, resume and destroy to it.
 */
package com.lormelia.amznentrypoint;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

public class EntryPoint extends Activity {
	/**
	 * Assigned during onCreate, before any other lifecycle callback, which is why the lifecycle
	 * methods use it without null checks.
	 */
	private UnityPlayer _UnityPlayer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	Log.d("EntryPoint", "Starting Unity from the Entry Point...");
        super.onCreate(savedInstanceState);
        //Launch unity.
        launchUnity();
    }

    @Override
    protected void onPause() {
        _UnityPlayer.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The player resumes after super.onResume, mirroring onPause, which pauses it before
        // super.onPause.
        super.onResume();
        _UnityPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        _UnityPlayer.quit();
        super.onDestroy();
    }
    
    private void launchUnity()
    {
    	_UnityPlayer = new UnityPlayer(this);
    	
		// The GLES mode comes from the player's settings with 1 as the default, and 32-bit colour
		// is turned off.
		int glesMode = _UnityPlayer.getSettings().getInt("gles_mode", 1);
		boolean trueColor8888 = false;
		_UnityPlayer.init(glesMode, trueColor8888);
		setContentView(R.layout.activity_entrypoint);
		FrameLayout layout = findViewById(R.id.mainLayout);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		layout.addView(_UnityPlayer.getView(), 0, lp);
    }
}

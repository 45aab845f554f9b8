/*
 * Hosts the game's Unity player inside an Android activity and links it to the bfglib SDK.
 * onCreate reads the package name and version, starts the SDK and subscribes handler methods by
 * name to SDK notifications. The continue notification starts branding, and the branding-completed
 * notification calls LaunchUnity, so the player field stays null until then and every lifecycle
 * method checks it. Static helpers reach the activity through the static instance set in onCreate,
 * so onCreate must have run before they are called. Lifecycle events go both to the player, with
 * pause and resume messages sent to a Unity object, and to the SDK.
 */
package com.garnevio.kaiasquest;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bigfishgames.bfglib.NSNotification;
import com.bigfishgames.bfglib.NSNotificationCenter;
import com.bigfishgames.bfglib.bfgManager;
import com.bigfishgames.bfglib.bfgRating;
import com.bigfishgames.bfglib.bfgReporting;
import com.bigfishgames.bfglib.bfgSplash;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class KQEntryPoint extends Activity {
	
	/**
	 * Set on each onCreate; the static helpers below dereference it, so calling one before any
	 * onCreate throws a NullPointerException.
	 */
	public static KQEntryPoint instance;
	/**
	 * Null from onCreate until branding completes and LaunchUnity runs.
	 */
	UnityPlayer m_UnityPlayer;
	public static String BundleID;
	/**
	 * Keeps this placeholder when the version lookup throws.
	 */
	public static String app_ver="0.0.0";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		instance = this;
		Log.d("KQEntryPoint", "LIFTOFF!");
		super.onCreate(savedInstanceState);
		try {
			// Each lookup failure is only logged and leaves the static field unchanged, so
			// BundleID can still be null when TellAFriend.display reads it.
			BundleID = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
			} 
		catch (PackageManager.NameNotFoundException e) 
			{ 
			Log.v("KQEntryPoint", e.getMessage()); 
			}
		try {
			app_ver = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} 
		catch (PackageManager.NameNotFoundException e) 
			{
			Log.v("KQEntryPoint", e.getMessage());
			} 
		
		bfgManager.initializeWithActivity(this, savedInstanceState);
		bfgManager.activityCreated(this);

		// The strings must match the public method names below, since handlers are bound by name.
		NSNotificationCenter.defaultCenter().addObserver(this, "_handleMainMenu","BFGPROMODASHBOARD_NOTIFICATION_MAINMENU", null);
		NSNotificationCenter.defaultCenter().addObserver(this, "_handleColdStart","BFGPROMODASHBOARD_NOTIFICATION_CONTINUE", null);
		NSNotificationCenter.defaultCenter().addObserver(this, "_handleWarmStart","BFGPROMODASHBOARD_NOTIFICATION_APPLICATION_RESUMED", null);
		NSNotificationCenter.defaultCenter().addObserver(this, "_handleBrandingComplete","BFGBRANDING_NOTIFICATION_COMPLETED", null);
		// The log session begun here is ended in onDestroy before reporting is destroyed.
		bfgReporting.initialize();
		bfgReporting.sharedInstance().beginLogSession();

	}

	@Override
	protected void onResume() {
		Log.d("KQEntryPoint", "onResume!");
		if(m_UnityPlayer!=null)
			{
			m_UnityPlayer.resume();
			// The player is resumed before the message is sent, and onPause sends its message
			// before pausing, so both messages go out while the player is running.
			UnityPlayer.UnitySendMessage("PauseResumeListener", "TriggerResume", "");
			}
		bfgManager.resume(getClass());
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		Log.d("KQEntryPoint", "onPause!");
		if(m_UnityPlayer!=null)
			{
			UnityPlayer.UnitySendMessage("PauseResumeListener", "TriggerPause", "");
			m_UnityPlayer.pause();
			}
		bfgManager.pause(getClass());
		super.onPause();
	}
	
	@Override
	protected void onDestroy(){
		bfgReporting.sharedInstance().endLogSession();
		bfgReporting.destroy();
		if(m_UnityPlayer!=null)
			{
			m_UnityPlayer.quit();
			}
		bfgManager.destroy();
		super.onDestroy();
	}
	
	/**
	 * super is not called, so the back key never finishes this activity; before Unity launches it
	 * does nothing.
	 */
	@Override
	public void onBackPressed() 
		{
		if(m_UnityPlayer!=null)
			{
			UnityPlayer.UnitySendMessage("BackButtonListener", "TriggerBackButtonPressed", "");
			}
		}
	
	public void LaunchUnity()
		{
		m_UnityPlayer = new UnityPlayer(this);
		// The GLES mode comes from the player's settings, defaulting to 1, and 32-bit colour is
		// turned off for init.
		int glesMode = m_UnityPlayer.getSettings().getInt("gles_mode", 1);
		boolean trueColor8888 = false;
		m_UnityPlayer.init(glesMode, trueColor8888);
		setContentView(R.layout.activity_launch);
		FrameLayout layout = findViewById(R.id.mainFrame);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams (FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		// Index 0 puts the player view beneath any other children of mainFrame, filling it in both
		// directions.
		layout.addView(m_UnityPlayer.getView(), 0, lp);
		}
	
	public static void ShowTellAFriend()
		{
		TellAFriend.display(instance);
		}
	
	public static void ShowISplash()
		{
		bfgSplash.displayNewsletter(instance);
		}
	
	public static String GetLanguage()
		{
		return Locale.getDefault().getLanguage();
		}
	
	public void TriggerRating() {
		Log.d("KQEntryPoint", "bfgRating::immediateTrigger");
	    // The prompt is posted to the UI thread, so this can be called from other threads.
	    instance.runOnUiThread(new Runnable() {

	        public void run() {
	            bfgRating.immediateTrigger(instance);
	        }
	    });
	}
	
	  public void _handleMainMenu(NSNotification notification)
		{
		UnityPlayer.UnitySendMessage("BigFishCallbacks", "handleMainMenu", "");
		}
		
		  /**
		   * Starting branding here leads, once it completes, to _handleBrandingComplete and
		   * LaunchUnity.
		   */
		  public void _handleColdStart(NSNotification notification)
		{
		Log.d("KQEntryPoint", "_handleColdStart!");
		bfgManager.sharedInstance().startBranding();
		}
		
		  public void _handleWarmStart(NSNotification notification)
		{
		Log.d("KQEntryPoint", "_handleWarmStart!");
		}
			
		public void _handleBrandingComplete(NSNotification notification) 
		{
		Log.d("KQEntryPoint", "_handleBrandingComplete!");
		LaunchUnity();
		}
		
		public static void StartAds() {
			Log.d("KQEntryPoint", "StartAds!");
		    instance.runOnUiThread(new Runnable() {

		        public void run() {
		            // Ads are shown explicitly only when startAds returns false.
		            if(!bfgManager.startAds(2)) {
		            	bfgManager.sharedInstance().showAds();
		            }
		        }
		    });
		}
		
		public static void StopAds() {
			Log.d("KQEntryPoint", "StopAds!");
		    instance.runOnUiThread(new Runnable() {

		        public void run() {
		            bfgManager.sharedInstance().hideAds();
		        }
		    });
		}

		public static boolean isNetworkConnected() {
		    ConnectivityManager cm = (ConnectivityManager)instance.getSystemService(CONNECTIVITY_SERVICE);
		    // Returns true whenever any network is active, whatever its type.
		    if (cm.getActiveNetworkInfo() == null) {
		      // There are no active networks.
		      return false;
		    } else return true;
		}
		
		public static void Shutdown() {
		    // Brings up the home screen instead of finishing the activity, so this activity is not
		    // finished here.
		    Intent intent = new Intent(Intent.ACTION_MAIN);
		    intent.addCategory(Intent.CATEGORY_HOME);
		    instance.startActivity(intent);
		}
}

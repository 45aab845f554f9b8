/*
 * Builds and opens an email share for recommending the game. display loads the string file and
 * looks up the subject and body strings. It then appends a store link built from
 * KQEntryPoint.BundleID and opens a chooser for message/rfc822 intents with request code 1001.
 * resources lazily loads and caches a zip of share resources, along with a default settings file.
 */
package com.garnevio.kaiasquest;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bigfishgames.bfglib.ZipLoaderVM;
import com.bigfishgames.bfglib.bfgSettings;
import com.bigfishgames.bfglib.bfgStrings;
import com.bigfishgames.bfglib.bfgUtils;

public class TellAFriend
	{
	private static ZipLoaderVM z_resources;
	
	/**
	 * After the first success it returns the cached loader; when loading fails the field stays
	 * null, so the next call tries again and reloads the settings file too.
	 */
	public static ZipLoaderVM resources( )
		{
		if( null != z_resources )
			{
			return z_resources;
			}
		
		String rsrc_zip = bfgUtils.fullPathFromBundle( "tellafriend_resources.zip" );
		z_resources = ZipLoaderVM.initFromZipFile( rsrc_zip );
		if( null != z_resources )
			{
			bfgStrings.loadStringFile( "tellafriend.bfgstrings", z_resources );	
			}
		else
			{
			Log.d("tellafriend", "Failed to load tellafriend resources");
			}
			
		bfgSettings.loadDefaultFile( "bfg_default_settings.json" );
		
		return z_resources;
		}
	
	public static void display(Activity baseController)
		{
		bfgStrings.loadStringFile("tellafriend.bfgstrings");

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		
		String emailTitle = bfgStrings.stringFromKey("tellafriend/emailtitle");
		String emailText = bfgStrings.stringFromKey("tellafriend/emailtext");
		// Which store link is used depends on whether the package name contains a fixed substring;
		// in both cases the link is appended straight after the body text with no separator.
		if(KQEntryPoint.BundleID.contains("goog"))
			{
			emailText += "http://play.google.com/store/apps/details?id=" + KQEntryPoint.BundleID;
			}
		else
			{
			emailText += "http://www.amazon.com/gp/mas/dl/android?p=" + KQEntryPoint.BundleID;
			}
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailTitle);
		emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);

		baseController.startActivityForResult(Intent.createChooser(emailIntent,"Send mail..."),1001);
		}
	}

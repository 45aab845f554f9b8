/* Stand-in for the publisher library (bfglib), which can't be had here: its settings, read from a JSON file of the bundle. */
package com.bigfishgames.bfglib;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class bfgSettings {
	private static JSONObject settings = new JSONObject();

	public static void loadDefaultFile(String name) {
		try {
			settings = new JSONObject(new String(Files.readAllBytes(Paths.get(bfgUtils.fullPathFromBundle(name))), "UTF-8"));
			Log.d("bfgSettings", "Loaded " + settings.length() + " default settings from " + name);
		} catch (IOException | JSONException e) {
			Log.d("bfgSettings", "Can't load " + name + ": " + e);
		}
	}
}

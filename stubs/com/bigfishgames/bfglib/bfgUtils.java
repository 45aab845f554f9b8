/*
 * Stand-in for the publisher library (bfglib), which can't be had here: its utilities. The app's
 * bundle is its assets; a bundle file is unpacked once into the cache folder, where its path is.
 */
package com.bigfishgames.bfglib;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class bfgUtils {
	public static String fullPathFromBundle(String name) {
		File file = new File(bfgManager.activity.getCacheDir(), name);
		if (!file.exists()) {
			try (InputStream in = bfgManager.activity.getAssets().open(name)) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				Log.d("bfgUtils", name + " is not in the bundle");
			}
		}
		return file.getPath();
	}
}

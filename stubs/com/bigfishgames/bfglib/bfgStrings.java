/*
 * Stand-in for the publisher library (bfglib), which can't be had here: its string table. A strings
 * file holds key=value lines (java.util.Properties, UTF-8); a key that no loaded file holds stands
 * for itself.
 */
package com.bigfishgames.bfglib;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class bfgStrings {
	private static final Properties strings = new Properties();

	public static void loadStringFile(String name) {
		try (InputStream in = new FileInputStream(bfgUtils.fullPathFromBundle(name))) {
			strings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.d("bfgStrings", "Can't load " + name + ": " + e);
		}
	}

	public static void loadStringFile(String name, ZipLoaderVM zip) {
		try (InputStream in = zip.open(name)) {
			strings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			Log.d("bfgStrings", "Can't load " + name + ": " + e);
		}
	}

	public static String stringFromKey(String key) {
		return strings.getProperty(key, key);
	}
}

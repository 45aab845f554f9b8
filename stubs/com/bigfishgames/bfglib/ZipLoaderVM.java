/* Stand-in for the publisher library (bfglib), which can't be had here: a zip file's entries, held in memory. */
package com.bigfishgames.bfglib;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipLoaderVM {
	private final Map<String, byte[]> entries = new HashMap<>();

	/** Returns null when the file is missing or is no zip. */
	public static ZipLoaderVM initFromZipFile(String path) {
		try (ZipFile zip = new ZipFile(path)) {
			ZipLoaderVM loader = new ZipLoaderVM();
			for (ZipEntry entry : Collections.list(zip.entries())) {
				try (InputStream in = zip.getInputStream(entry)) {
					loader.entries.put(entry.getName(), in.readAllBytes());
				}
			}
			return loader;
		} catch (IOException e) {
			Log.d("ZipLoaderVM", "Can't read " + path + ": " + e);
			return null;
		}
	}

	InputStream open(String name) throws IOException {
		byte[] data = entries.get(name);
		if (data == null) {
			throw new IOException(name + " is not in the zip");
		}
		return new ByteArrayInputStream(data);
	}
}

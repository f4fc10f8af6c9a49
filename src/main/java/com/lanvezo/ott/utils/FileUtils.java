package com.lanvezo.ott.utils;

import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Text files in UTF-8, and the config directory's permissions.
 */
public class FileUtils {

	public static boolean fileExisted(String path) {
		return path != null && new File(path).exists();
	}

	/** With notEmpty, a file of no bytes counts as missing. */
	public static boolean fileExisted(String path, boolean notEmpty) {
		return fileExisted(path) && (!notEmpty || new File(path).length() > 0);
	}

	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}

	/** Writes content to path, making its folder; append adds to what is there. */
	public static boolean writeFile(String content, String path, boolean append) {
		File file = new File(path);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file, append)) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** The file's text; "" when it can't be read. */
	public static String readFile(String path) {
		try {
			return readByInputStream(new FileInputStream(path));
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** Reads the stream to its end as UTF-8 text, and closes it. */
	public static String readByInputStream(InputStream in) throws IOException {
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = stream.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Lets every user read and write path. With topDir, the folders from path's up to topDir get
	 * the same.
	 */
	public static void chmod777(String path, String topDir) {
		for (File file = new File(path); file != null; file = file.getParentFile()) {
			file.setReadable(true, false);
			file.setWritable(true, false);
			file.setExecutable(true, false);
			if (topDir == null || file.getAbsolutePath().equals(new File(topDir).getAbsolutePath())) {
				break;
			}
		}
	}

	/** The image at url; null when it can't be fetched. */
	public static Drawable loadImageFromNetwork(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return Drawable.createFromStream(in, url);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}

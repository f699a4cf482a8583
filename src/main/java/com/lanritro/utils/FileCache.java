package com.lanritro.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCache {

	private static final int IO_BUFFER_SIZE = 4096;
	/**
	 * 7*24*60*60*1000 = 604,800,000 ms. This still fits in an int before widening to long.
	 */
	private static final long FILE_EXPIRED_TIME = 7 * 24 * 60 * 60 * 1000; // 7 days
	public static String FOLDER_NAME = "com.example.android";
	private static String SUB_FOLDER_NAME = "/temp";
	private File cacheDir;
	private long mExpireTime;

	public FileCache(Context context) {
		this(context, FILE_EXPIRED_TIME);
	}

	public FileCache(Context context, String cacheDirName) {
		this(context, FILE_EXPIRED_TIME, cacheDirName);
	}
	
	public FileCache(Context context, long expiredTime) {
		this(context, expiredTime, FOLDER_NAME);
	}

	public FileCache(Context context, long expiredTime, String cacheDirName) {
		// When external storage is mounted, files go to <external cache>/<cacheDirName>/temp.
		// Otherwise the internal cache dir is used directly and cacheDirName is ignored, so
		// clear() then empties that whole directory.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			cacheDir = new File(context.getExternalCacheDir(), cacheDirName + SUB_FOLDER_NAME);
		else
			cacheDir = context.getCacheDir();

		if (!cacheDir.exists())
			cacheDir.mkdirs();

		mExpireTime = expiredTime;

		// Expired files are purged each time a FileCache is built.
		clearOldFiles();
	}

	// gets the file from the data cache
	public File getFile(String filename) {
		File f = new File(cacheDir, filename);
		// A missing file has lastModified 0, so it also counts as expired, and null is returned.
		if (isExpired(f, mExpireTime)) {
			f.delete();
			f = null;
		}
		return (f);
	}
	
	// delete the file from the data cache
	public void deleteCacheFile(String filename){
		File f = new File(cacheDir, filename);
		f.delete();
	}

	// clears the entire data cache
	public void clear() {
		File[] files = cacheDir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			f.delete();
		}
	}

	// checks whether a file is older than the given expiration time
	private boolean isExpired(File f, long expireTime) {
		long now = System.currentTimeMillis();
		long lastModified = f.lastModified();
		// Age equal to the limit already counts as expired. With the 7-day default, a file written
		// 8 days ago is expired.
		return (now - lastModified) >= expireTime;
	}

	// clears all the expired files of the data cache
	public void clearOldFiles() {
		File[] files = cacheDir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (isExpired(f, mExpireTime)) {
				f.delete();
			}
		}
	}

	// inserts a file in the data cache
	public void putFile(String filename, InputStream inputStream) {

		OutputStream output = null;
		try {
			output = new FileOutputStream(new File(cacheDir, filename));
			byte[] buffer = new byte[1024];
			int read;

			while ((read = inputStream.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
			new File(cacheDir, filename).delete();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (output != null) {
				try {
					output.flush();
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// checks if the file is available in the data cache
	public boolean hasFile(String filename) {
		return hasFile(filename, mExpireTime);
	}

	// checks if the file is available in the data cache
	public boolean hasFile(String filename, long expireTime) {
		boolean hasFile = false;
		File f = new File(cacheDir, filename);
		if (f.exists()) {
			if (isExpired(f, expireTime)) {
				f.delete();
			} else
				hasFile = true;
		}
		return hasFile;
	}
	
	/**
	 * A null input copies nothing. Neither stream is closed here.
	 */
	public static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] b = new byte[IO_BUFFER_SIZE];
		int read;
		if (in != null) {
			while ((read = in.read(b)) != -1) {
				out.write(b, 0, read);
			}
		}
	}
}

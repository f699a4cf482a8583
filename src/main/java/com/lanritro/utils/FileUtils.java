/*
 * Thin wrappers that build a File from a path to test whether it exists or to delete it.
 */
package com.lanritro.utils;

import java.io.File;

public class FileUtils {

	public static boolean isFileExist(String filepath){
		File file  = new File(filepath);
		return file.exists();
	}
	public static void deleteFile(String filepath){
		File file  = new File(filepath);
		file.delete();
	}
}

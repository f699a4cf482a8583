package com.utils;

import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 * Every method checks isActivate first, so setting it false silences all levels, including
 * logjson.
 */
public class LogHelper {
	// logging is skipped when false
	public static boolean isActivate = true;

	public static void logi(String TAG, String msg) {
		/**
		 * Send an INFO log message.
		 * @param TAG Used to identify the source of a log message.  It usually identifies
		 *        the class or activity where the log call occurs.
		 * @param msg The message you would like logged.
		 */

		if(isActivate)
			Log.i(TAG, msg);
	}

	public static void logv(String TAG, String msg) {
		/**
		 * Send a VERBOSE log message.
		 * @param TAG Used to identify the source of a log message.  It usually identifies
		 *        the class or activity where the log call occurs.
		 * @param msg The message you would like logged.
		 */

		if(isActivate)
			Log.v(TAG, msg);
	}

	public static void logd(String TAG, String msg) {
		/**
		 * Send a DEBUG log message.
		 * @param TAG Used to identify the source of a log message.  It usually identifies
		 *        the class or activity where the log call occurs.
		 * @param msg The message you would like logged.
		 */

		if(isActivate)
			Log.d(TAG, msg);
	}


	/**
	 * Goes through Logger rather than android.util.Log, pretty-printing msg as JSON under TAG.
	 */
	public static void logjson(String TAG, String msg) {
		if(isActivate)
			Logger.t(TAG).json(msg);
	}


	
}

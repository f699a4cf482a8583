/*
 * Return true for null strings, and also for "" in isNullOrEmpty or "0" in isNullOrZero.
 */
package com.utils;

public class ValidationHelper {
	public static Boolean isNullOrEmpty(String str) {
		if (str != null && str.length() > 0) {
			return false;
		}
		return true;
	}
	public static Boolean isNullOrZero(String str) {
		if (str != null && !str.equals("0")) {
			return false;
		}
		return true;
	}
}

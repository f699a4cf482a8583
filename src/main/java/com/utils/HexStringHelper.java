package com.utils;

import java.io.UnsupportedEncodingException;

/**
 * Writes a string as the hex digits of its UTF-8 bytes (for a log line).
 */
public class HexStringHelper {
	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
	private static HexStringHelper instance;

	public static synchronized HexStringHelper getHexStringConverterInstance() {
		if (instance == null) {
			instance = new HexStringHelper();
		}
		return instance;
	}

	public String stringToHex(String input) throws UnsupportedEncodingException {
		byte[] bytes = input.getBytes("UTF-8");
		char[] hex = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			hex[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
			hex[2 * i + 1] = DIGITS[bytes[i] & 0xF];
		}
		return new String(hex);
	}
}

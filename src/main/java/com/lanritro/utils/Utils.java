/*
 * Helpers that read an asset or a stream fully into a string, putting a newline after every line,
 * and that hash a string with MD5 into lowercase hex, which NetworkUtils uses as cache keys.
 */
package com.lanritro.utils;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static String getStringFromResources(Context context, String filename) throws IOException {
        InputStream instream = context.getAssets().open(filename);
        // The finally block closes the asset stream even when reading fails, and any IOException
        // still reaches the caller.
        String htmlContent = null;
        try {
            htmlContent = getStringFromInputstream(instream);
        } finally {
            instream.close();
        }
        return htmlContent;
    }

    public static String getStringFromResources(Activity activity, String filename) throws IOException {
        InputStream instream = activity.getAssets().open(filename);
        String htmlContent = null;
        try {
            htmlContent = getStringFromInputstream(instream);
        } finally {
            instream.close();
        }
        return htmlContent;
    }

    public static String getStringFromInputstream(InputStream instream) throws IOException {
        // Bytes are decoded with the platform default charset.
        InputStreamReader instreamReader = new InputStreamReader(instream);
        // Prepare the HTML file contents
        BufferedReader bufferedReader = new BufferedReader(instreamReader);
        StringBuilder htmlContent = new StringBuilder();

        String line;

        // readLine strips line terminators, so a newline is appended after each line: "a\nb" becomes
        // "a\nb\n".
        while ((line = bufferedReader.readLine()) != null) {
            htmlContent.append(line).append('\n');
        }

        // Closing the readers also closes the stream that was passed in, so callers get it back
        // closed.
        bufferedReader.close();
        instreamReader.close();
        return htmlContent.toString();
    }

    /**
     * Get md5 HEX string from text
     */
    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text can hash differently
            // under different defaults; the 16-byte digest becomes 32 hex characters.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            return getHexString(messageDigest);

        } catch (NoSuchAlgorithmException e) {
        }
        // This line runs only when MD5 is unavailable, and it returns the input unhashed.
        return s;
    }

    final static byte[] HEX_CHAR_TABLE = {
            (byte)'0', (byte)'1', (byte)'2', (byte)'3',
            (byte)'4', (byte)'5', (byte)'6', (byte)'7',
            (byte)'8', (byte)'9', (byte)'a', (byte)'b',
            (byte)'c', (byte)'d', (byte)'e', (byte)'f'
    };

    public static String getHexString(byte[] raw)
            {
        byte[] hex = new byte[2 * raw.length];
        int index = 0;

        for (byte b : raw) {
            // Masking with 0xFF removes sign extension so that both indexes stay in 0..15: byte
            // 0xAB gives v = 171, its high nibble 10 maps to 'a' and its low nibble 11 maps to
            // 'b'.
            int v = b & 0xFF;
            hex[index++] = HEX_CHAR_TABLE[v >>> 4];
            hex[index++] = HEX_CHAR_TABLE[v & 0xF];
        }

        String s;
        try {
            s = new String(hex, "ASCII");
        } catch (UnsupportedEncodingException e) {
            s = new String(raw);
        }
        return s;
    }
}

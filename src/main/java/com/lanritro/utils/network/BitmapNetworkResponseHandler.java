/*
 * Decodes the response stream into a Bitmap inside processSuccess, which the base class runs on
 * its background thread, then passes the image to the Bitmap onSuccess hook.
 */
package com.lanritro.utils.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the response stream into a Bitmap.
 */
public class BitmapNetworkResponseHandler extends StreamNetworkResponseHandler {

	@Override
	protected Object processSuccess(InputStream content) throws Exception {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTempStorage = new byte[16384];
			// decodeStream returns null when the bytes cannot be decoded; that null still reaches
			// onSuccess.
			return BitmapFactory.decodeStream(content, null, options);
		} catch(OutOfMemoryError e) {
			e.printStackTrace();
			// Turns the Error into an Exception so the base class's catch sends it to onFailure.
			throw new Exception(e.toString());
		} finally {
			if (content != null) {
				try {
					content.close();
				} catch (IOException ignored) {
				}
			}
		}
		
	}

	/**
	 * Fired in the case of a successful request.
	 */
	public void onSuccess(Bitmap content) {
		
	}

	@Override
	protected void onSuccess(Object obj) {
		// Casts the processed result and forwards it to the Bitmap overload that subclasses
		// override.
		onSuccess((Bitmap) obj);
	}
	
}

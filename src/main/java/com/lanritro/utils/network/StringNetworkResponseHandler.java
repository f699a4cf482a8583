package com.lanritro.utils.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Reads the response stream into a UTF-8 String.
 */
public class StringNetworkResponseHandler extends
		StreamNetworkResponseHandler {

	/**
	 * Fired when a request returns successfully, override to handle in your own
	 * code
	 * 
	 * @param content - the body of the HTTP response from the server
	 */
	public void onSuccess(String content) {

	}

	/**
	 * Read errors are rethrown. Encoding errors are only printed; whatever text was read so far,
	 * possibly "", is still returned, so onSuccess runs instead of onFailure.
	 */
	@Override
	protected Object processSuccess(InputStream content) throws Exception {
		Writer writer = new StringWriter();
		char[] buffer = new char[1024];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(content,
					"UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			throw e;
		} finally {
			// The stream is closed whether or not reading succeeded.
			try {
				content.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return writer.toString();
	}

	@Override
	protected void onSuccess(Object obj) {
		onSuccess((String) obj);
	}

	
}

package com.lanritro.utils.network;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * loopj response handler that hands the body on as a stream (onSuccess(InputStream)), reports
 * errors and non-2xx answers as onFailure(Throwable), and keeps the HTTP response for getResponse.
 */
public class AsyncHttpBinaryResponseHandler extends AsyncHttpResponseHandler {
	private HttpResponse response;

	@Override
	public void sendResponseMessage(HttpResponse response) throws IOException {
		this.response = response;
		super.sendResponseMessage(response);
	}

	public HttpResponse getResponse() {
		return response;
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		onSuccess(new ByteArrayInputStream(responseBody == null ? new byte[0] : responseBody));
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		onFailure(error);
	}

	public void onSuccess(InputStream content) {
	}

	public void onFailure(Throwable error) {
	}
}

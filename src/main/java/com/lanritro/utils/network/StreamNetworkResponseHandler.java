package com.lanritro.utils.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.InputStream;

import org.apache.http.HttpResponse;

public class StreamNetworkResponseHandler {

	private static final int SUCCESS_MESSAGE = 0;
	private static final int FAILURE_MESSAGE = 1;
	private Handler handler;
	private HttpResponse response;
	
	/**
	 * A Handler needs a Looper. When the constructing thread has one, callbacks are posted back to
	 * that thread. When it has none, they run on the worker thread.
	 */
	public StreamNetworkResponseHandler() {
		if(Looper.myLooper() != null) {
			handler = new Handler() {

				@Override
				public void handleMessage(Message msg) {
					StreamNetworkResponseHandler.this.handleMessage(msg);
				}
			};
		}
	}
	
	/**
	 * Passing true drops the handler, so callbacks run synchronously on the worker thread that
	 * processed the content.
	 */
	public StreamNetworkResponseHandler(boolean testing) {
		this();
		if(testing) {
			handler = null;
		}
	}
	
	/**
	 * Fired when the request is started.
	 */
	public void onStart() {
	}

	/**
	 * Fired when the request is completely finished
	 */
	public void onFinish() {
	}

	/**
	 * Fired in the case of a successful request.
	 * 
	 * @param content - the InputStream of the result
	 */
	public void onSuccess(InputStream content) {

	}

	/**
	 * Fired when an Exception is thrown. Prints the StackTrace by default.
	 * 
	 * @param error - the Throwable describing the request failure
	 */

	public void onFailure(Throwable error) {
		if (error != null) {
			error.printStackTrace();
		}
	}

	/**
	 * Runs on the worker thread. Subclasses convert the stream here, and any Exception thrown
	 * becomes an onFailure call.
	 */
	protected Object processSuccess(InputStream content) throws Exception {
		return content;
	}

	/**
	 * Subclasses override this to cast the object produced by their own processSuccess.
	 */
	protected void onSuccess(Object obj) {
		onSuccess((InputStream) obj);
	}
	
	/**
	 * Processes the content on a background thread and dispatches the success
	 * or failure message.
	 * 
	 * @param content - the InputStream of the result
	 */
	public void sendSuccess(final InputStream content) {
		
		// Each call starts a new thread, so processing never blocks the caller.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Object obj = processSuccess(content);
					sendMessage(obtainMessage(SUCCESS_MESSAGE, obj));
				} catch(Exception e) {
					e.printStackTrace();
					sendMessage(obtainMessage(FAILURE_MESSAGE, e));
				}
			}
		}).start();
	}

	/**
	 * Sends the message with the handler, or handles it directly when there is
	 * no handler.
	 * 
	 * @param msg - the Message to send
	 */
	protected void sendMessage(Message msg) {
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			handleMessage(msg);
		}
	}

	/**
	 * Dispatches the message to the matching success or failure callback.
	 * 
	 * @param msg - the Message that was sent
	 */
	protected void handleMessage(Message msg) {
		// Any other value of what is ignored.
		switch (msg.what) {
		case SUCCESS_MESSAGE:
			onSuccess(msg.obj);
			break;
		case FAILURE_MESSAGE:
			onFailure((Throwable) msg.obj);
			break;
		}
	}

	/**
	 * Builds a message holding the response. Uses the handler when there is
	 * one, otherwise creates a new Message.
	 * 
	 * @param responseMessage - the statement describing its content
	 * @param response - the Object being returned
	 * @return the desired response message
	 */
	protected Message obtainMessage(int responseMessage, Object response) {
		// With a handler, the message comes from its pool and is bound to it. Without one, a plain
		// Message is built and handled directly.
		Message msg = null;
		if (handler != null) {
			msg = this.handler.obtainMessage(responseMessage, response);
		} else {
			msg = new Message();
			msg.what = responseMessage;
			msg.obj = response;
		}
		return msg;
	}

	public void setResponse(HttpResponse response) {
		this.response = response;
	}

	public HttpResponse getResponse() {
		return response;
	}
}

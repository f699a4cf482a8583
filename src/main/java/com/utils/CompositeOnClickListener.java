package com.utils;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One click listener that calls every listener added to it, in the order they were added.
 */
public class CompositeOnClickListener implements OnClickListener {
	private final List<OnClickListener> listeners = new ArrayList<OnClickListener>();

	public void addOnClickListener(OnClickListener listener) {
		listeners.add(listener);
	}

	@Override
	public void onClick(View v) {
		for (OnClickListener listener : new ArrayList<OnClickListener>(listeners)) {
			listener.onClick(v);
		}
	}
}

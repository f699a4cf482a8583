/*
 * A bare support fragment that inflates the transition_fragment layout as its view and keeps it in
 * mRootLayout.
 */
package com.beldanor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obvovan.LoadingScreenView;

public class TransitionFragment extends Fragment {
	
	protected ViewGroup mRootLayout;
	public LoadingScreenView viewLoadScreen;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast requires the layout's root to be a RelativeLayout, or inflation here throws a
		// ClassCastException.
		mRootLayout = (RelativeLayout)inflater.inflate(R.layout.transition_fragment, container, false);
		return mRootLayout;
	}
	
}

/*
 * Fragment that inflates the search_result layout and shows a loading screen over it at once. The
 * view it returns comes up already covered by that screen.
 */
package com.beldanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.obvovan.LoadingScreenView;

public class BaseLoadApiFragment extends BaseFragment {
    ScrollView scrollView;
    public static SearchJobFragment newInstance(String text) {
        return new SearchJobFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootLayout = (ViewGroup) inflater.inflate(
                R.layout.search_result, container, false);
        // Assigns mRootLayout and viewLoadScreen, which this class inherits rather than declares.
        viewLoadScreen = new LoadingScreenView(getBaseContext(), mRootLayout);
        viewLoadScreen.showView();
        return mRootLayout;
    }

}

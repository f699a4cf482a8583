/*
 * Hosts the personalized "jobs for you" React Native screen through ReactNativeBaseFragment. It
 * adds a visible search button that opens the job search screen on top of it. It also records in
 * shared preferences that the page has been opened. The layout is built only once and reused on
 * later view creations, and it must be set before the base onCreateView runs, because the base
 * looks up views inside it.
 */
package com.beldanor.ReactNative.PersonalizedHomePage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.beldanor.MainActivity;
import com.beldanor.MyApplication;
import com.beldanor.R;
import com.beldanor.ReactNative.ReactNativeBaseFragment;
import com.beldanor.ReactNative.ReactNativeCommonHelper;
import com.beldanor.SearchJobFragment;
import com.utils.LogHelper;

public class JobsForYouFragment extends ReactNativeBaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When mRootLayout is already set, the existing layout is returned unchanged, so the
        // button listener and the preference write run only when the layout is first built.
        if (mRootLayout == null) {
            mRootLayout = (ViewGroup) inflater.inflate(R.layout.jobs_for_you_fragment, container, false);
            // This must come after inflation: the base method builds the loading screen over
            // mRootLayout and calls findViewById on it, which would fail on a null layout.
            super.onCreateView(inflater, container, savedInstanceState);

            ImageButton searchBtn = (ImageButton) mRootLayout.findViewById(R.id.search_button);
            searchBtn.setVisibility(View.VISIBLE);
            searchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchJobFragment fragment_SearchJob = com.beldanor.SearchJobFragment.newInstance(false, null);

                    // The cast requires the hosting activity to be MainActivity; pushFragment
                    // places the new search screen above this one.
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.pushFragment(fragment_SearchJob);
                }
            });

            // The flag is written with apply, which saves asynchronously, and it is only ever set
            // to true here, never cleared.
            SharedPreferences sharedPreferences = getContext().getSharedPreferences(getString(R.string.shared_preference_name), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("job_for_you_page_opened", true);
            editor.apply();
        }

        return mRootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((MyApplication.getContext().getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_P1_STEP_1) == requestCode
                || MyApplication.getContext().getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_PROFILE_PAGE) == requestCode
                )
                && ReactNativeCommonHelper.isCacheExist()) {
        }
        // Every result reaching this fragment is logged, whatever its request code, including the
        // base class's overlay-permission request.
        LogHelper.logi("Sam-Navigation", "request code = " + requestCode);

    }

}

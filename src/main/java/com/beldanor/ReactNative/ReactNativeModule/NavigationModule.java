/*
 * Lets JavaScript open native screens by passing a page number and an action number, which are
 * read as ordinals of TargetPage and Action. A single shared module instance is kept in a static
 * field, and each call to getInstance replaces the static fragment that every later call navigates
 * from. Most branches build a fragment and push it onto the BaseFragmentActivity on the UI thread.
 * The profile MODEL branch and the onboarding branch instead start an activity for a result, and
 * the result codes come from integer resources.
 */
package com.beldanor.ReactNative.ReactNativeModule;

import android.content.Intent;
import android.os.Handler;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeArray;
import com.beldanor.ApplyJob.ReviewProfileActivity;
import com.beldanor.BaseFragment;
import com.beldanor.BaseFragmentActivity;
import com.beldanor.JobAlertFragment;
import com.beldanor.JobDetailFragment;
import com.beldanor.MainActivity;
import com.beldanor.Profile.ProfileFragment;
import com.beldanor.R;
import com.beldanor.ReactNative.ReactNativeCommonHelper;
import com.beldanor.Registration.P1CreateProfileActivity;
import com.beldanor.SearchJobFragment;
import com.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class NavigationModule extends ReactContextBaseJavaModule {

    /**
     * Created on the first getInstance call and reused afterwards, so the React context given to
     * later calls is ignored.
     */
    private static NavigationModule ourInstance;
    /**
     * Static and shared by every call, so navigation always starts from the fragment passed to the
     * most recent getInstance.
     */
    private static BaseFragment currentFragment;

    /**
     * The order matters: JavaScript sends the ordinal, so 0 is NO_TARGET, 1 is JOB_AD_DETAIL_PAGE
     * and 6 is JOB_ALERT_PAGE. Reordering or inserting values changes what existing callers open.
     */
    public enum TargetPage {
        NO_TARGET,
        JOB_AD_DETAIL_PAGE,
        PROFILE_PAGE,
        SEARCH_PAGE,
        ON_BOARDING_PAGE,
        JOB_ALERT_LIST_PAGE,
        JOB_ALERT_PAGE,
    }

    /**
     * Registers the fragment used for navigation and returns the one shared module, creating it
     * only on the first call.
     */
    public static NavigationModule getInstance(ReactApplicationContext reactContext, BaseFragment fragment) {
        if (ourInstance == null) {
            ourInstance = new NavigationModule(reactContext);
        }
        currentFragment = fragment;
        return ourInstance;
    }

    private NavigationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NavigationModule";
    }

    /**
     * JavaScript passes the ordinal. PUSH (0) pushes a fragment inside the current activity, and
     * MODEL (1) starts a separate activity.
     */
    public enum Action {
        PUSH(0),
        MODEL(1);

        private final int value;

        private Action(int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * A page or action number outside the enum range throws ArrayIndexOutOfBoundsException from
     * values(). NO_TARGET has no case, so it does nothing.
     */
    @ReactMethod
    public void openPage(int page, final ReadableMap param, int action) {

        LogHelper.logi("React", "Page: " + page + "Param: " + param);

        switch (TargetPage.values()[page]) {
            case PROFILE_PAGE:
                // Any action other than PUSH, which here can only be MODEL, takes the else branch.
                if (Action.values()[action] == Action.PUSH) {
                    LogHelper.logi("React", "PUSH need");
                    // Pushing a fragment touches views, so the work is posted to the UI thread.
                    currentFragment.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseFragmentActivity) currentFragment.getActivity()).pushFragment(ProfileFragment.newInstance(currentFragment.getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_PROFILE_PAGE)));
                        }
                    });
                } else {
                    LogHelper.logi("React", "MODEL need");
                    // The same integer resource is both the "SourceFunction" extra and the request
                    // code, so the result handler can tell which flow returned.
                    Intent intent = new Intent(currentFragment.getActivity(), ReviewProfileActivity.class);
                    intent.putExtra("SourceFunction", currentFragment.getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_PROFILE_PAGE));
                    currentFragment.getActivity().startActivityForResult(intent, currentFragment.getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_PROFILE_PAGE));
                }
                break;
            case JOB_AD_DETAIL_PAGE:

                // get all jobDetails (list from react)
                final HashMap<String, Object> data = new HashMap<String, Object>();
                // Expects param to hold a "list" array and a "position" string. A missing key or a
                // non-numeric position throws before any navigation happens.
                ReadableArray jobAdDetails = param.getArray("list");
                ReadableNativeArray dataArray = (ReadableNativeArray) jobAdDetails;
                // The zero-based position from JavaScript becomes a one-based current_page, so
                // position "0" gives current_page 1. The total_count is the list size, for example
                // 3 for three jobs.
                ArrayList<Object> jobList = ReactNativeCommonHelper.toArrayList(dataArray);

                // add details into data
                data.put("current_page", Integer.parseInt(param.getString("position")) + 1);
                data.put("total_count", jobAdDetails.size());
                data.put("joblist", jobList);
                data.put("source_function", currentFragment.getContext().getResources().getInteger(R.integer.SOURCE_FUNCTION_REACT_TO_JOB_AD_DETAILS));

                // A Handler on the main looper posts the push, which has the same effect as
                // runOnUiThread in the other branches.
                Handler mainHandler = new Handler(currentFragment.getActivity().getMainLooper());

                Runnable myRunnable = new Runnable() {

                    @Override
                    public void run() {
                        JobDetailFragment jobDetailFragment = JobDetailFragment.newInstance(data);
                        ((BaseFragmentActivity) currentFragment.getActivity()).pushFragment(jobDetailFragment);
                    }
                };
                mainHandler.post(myRunnable);
                break;
            case SEARCH_PAGE:
                // The fragment is created on the calling thread, and only the push runs on the UI
                // thread.
                final SearchJobFragment searchJobFragment = SearchJobFragment.newInstance(false, null);
                currentFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseFragmentActivity) currentFragment.getActivity()).pushFragment(searchJobFragment);
                    }
                });
                break;
            case ON_BOARDING_PAGE:
                // Only MODEL starts the onboarding flow. PUSH with this page does nothing.
                if (Action.values()[action] == Action.MODEL) {
                    int actionId = currentFragment.getResources().getInteger(R.integer.SOURCE_FUNCTION_PERSONALIZED_HOME_PAGE_TO_P1_STEP_1);
                    Intent intent = new Intent(currentFragment.getActivity(), P1CreateProfileActivity.class);
                    intent.putExtra("sourceFunction", actionId);
                    // The lowercase "sourceFunction" extra is read by P1CreateProfileActivity to
                    // choose its entry and exit animations.
                    currentFragment.getActivity().startActivityForResult(intent, actionId);
                }
                break;
            case JOB_ALERT_LIST_PAGE:
                // Both job alert pages push a new JobAlertFragment with no arguments, so they open
                // the same screen.
                final JobAlertFragment jobAlertListFragment = new JobAlertFragment();
                currentFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseFragmentActivity) currentFragment.getActivity()).pushFragment(jobAlertListFragment);
                    }
                });
                break;
            case JOB_ALERT_PAGE:
                final JobAlertFragment jobAlertFragment = new JobAlertFragment();
                currentFragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseFragmentActivity) currentFragment.getActivity()).pushFragment(jobAlertFragment);
                    }
                });
                break;
        }
    }

    @ReactMethod
    public void replaceWithNewPage(int page, ReadableMap param) {
        // Only SEARCH_PAGE is handled, and every other page is ignored. The activity must be a
        // MainActivity, or the cast inside the runnable fails on the UI thread.
        switch (TargetPage.values()[page]) {
            case SEARCH_PAGE:
                Handler mainHandler = new Handler(currentFragment.getActivity().getMainLooper());

                Runnable myRunnable = new Runnable() {

                    @Override
                    public void run() {
                        ((MainActivity) currentFragment.getActivity()).show_search_job(null);
                    }
                };
                mainHandler.post(myRunnable);
                break;
        }
    }

    @ReactMethod
    public void back() {
        // Only logs the call; no navigation takes place.
        LogHelper.logi("React", "Back");
    }
}

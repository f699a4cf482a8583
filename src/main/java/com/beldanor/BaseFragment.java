/*
 * Common base for the app's fragments. It holds the inflated root view that findViewById searches.
 * onResume sends a tracking event built from getTrackingName and getTrackingContext, marks the
 * fragment as MainActivity's current one, shows the custom banner and notifies the activity
 * callback. It also runs loaders: startLoadManager stores a URL and loader kind in fields that
 * onCreateLoader reads, and records each id so onBackPressed can destroy the loaders before hiding
 * the keyboard.
 */
package com.beldanor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import com.obvovan.CustomBanner;
import com.obvovan.LoadingScreenView;
import com.beldanor.DataObject.UserManagment;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.TrackingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public abstract class BaseFragment extends Fragment implements APIHelper.FinishLoadSearchCriteria, LoaderManager.LoaderCallbacks<Object> {
    /**
     * Subclasses assign this in onCreateView; findViewById, setEnable and closeInputMethodManager
     * all work from it.
     */
    protected ViewGroup mRootLayout;
    public LoadingScreenView viewLoadScreen;
    public View.OnClickListener onBackButtonClickListener = null;

    /**
     * Holds the last value of getTrackingName, updated in onResume just before displayCustomBanner
     * reads it.
     */
    protected String trackingName = "undefined";
    /**
     * When true, the next tracked resume adds deep-link traffic fields to the context, and the
     * flag is then cleared.
     */
    public Boolean isDeeplinking = false;

    protected boolean mIsEnabled = true;
    public boolean mNeedTrack = true;
    protected boolean mIsDisabledInCustomerBanner = false;

    /**
     * Subclasses set this to false to avoid becoming MainActivity.currentFragment on resume.
     */
    protected boolean isUpdateCurrentFragment = true;

    protected String loadCodeApiUrl;
    protected boolean isCodeTableLoader = true;
    /**
     * Ids of the loaders started through startLoadManager; onCreate resets the list.
     */
    protected ArrayList<Integer> loadingLoader = new ArrayList<>();


    protected Parcelable getPageData() {
        Bundle bundle = getArguments();

        Parcelable data = null;
        if (bundle != null) {
            data = bundle.getParcelable("data");
        }

        return data;
    }

    protected View findViewById(int id) {
        return mRootLayout.findViewById(id);
    }

    protected Intent getIntent() {
        return getActivity().getIntent();
    }


    /**
     * Destroys each recorded loader while the fragment is attached, then returns whether the
     * keyboard was hidden. It returns false when the application context is null. The ids remain
     * in the list.
     */
    protected boolean onBackPressed() {
        if (MyApplication.getContext() != null) {
            for (int id : loadingLoader) {
                if (isAdded()) {
                    getLoaderManager().destroyLoader(id);
                }
            }

            return closeInputMethodManager();
        } else {
            return false;
        }
    }

    protected void overridePendingTransition(int fromID, int toID) {
        getActivity().overridePendingTransition(fromID, toID);
    }


    public boolean closeInputMethodManager() {
        // With HIDE_IMPLICIT_ONLY the keyboard is hidden only if it was not shown explicitly. A
        // missing window token (root not attached) returns false.
        InputMethodManager imm = (InputMethodManager) getBaseContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mRootLayout != null && mRootLayout.getWindowToken() != null) {
            return imm.hideSoftInputFromWindow(mRootLayout.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        return false;

    }

    protected Context getBaseContext() {
        // Falls back to the application context when the fragment is detached, so callers still
        // get a context.
        return getActivity() == null ? MyApplication.getContext() : getActivity().getBaseContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingLoader = new ArrayList<>();
    }


    @Override
    public void onPause() {
        super.onPause();
        TrackingHelper.stopActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserManagment.canShowToast();

        TrackingHelper.startActivity(getActivity());
        // Tracking runs only when mNeedTrack is true and a name exists. isDeeplinking is cleared
        // only on that path, so later resumes are tracked without the deep-link fields.
        if (mNeedTrack == true && getTrackingName() != null) {
            TrackingHelper.trackBeldaNorCustomAppState(getTrackingName(), getTrackingContext());
            isDeeplinking = false;
        }
        if (isUpdateCurrentFragment && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).currentFragment = this;
        }
        // This is assigned after tracking and before the banner check, so the banner uses this
        // page's name rather than the previous page's.
        trackingName = getTrackingName();
        if (!mIsDisabledInCustomerBanner) {
            displayCustomBanner();
        }

        // The host is cast to BaseFragmentActivity without a check, so every host must be one.
        if (((BaseFragmentActivity) getActivity()).mCallback != null) {
            ((BaseFragmentActivity) getActivity()).mCallback.onFragmentResume(this);
        }
        View menu_btn = findViewById(R.id.top_left_button);
        if (menu_btn != null && menu_btn instanceof ImageButton) {
            boolean job_for_you_page_opened = getContext().getSharedPreferences(getString(R.string.shared_preference_name), Context.MODE_PRIVATE).getBoolean("job_for_you_page_opened", false);
            // The menu icon changes to the notification variant only when the jobs-for-you page
            // has never been opened, the user is in group "010" of the new home page test, and the
            // user is logged in. Otherwise the icon is left unchanged.
            if (!job_for_you_page_opened
                    && ABTestHelper.getABTestGroup(getContext(), ABTestHelper.NEW_HOME_PAGE_MODULE_NAME).equals("010")
                    && UserManagment.get_is_logged_in()) {
                ((ImageButton) menu_btn).setImageDrawable(getContext().getResources().getDrawable(R.drawable.menu_notification));
            }
        }
    }


    public void onShown() {
    }

    public void willHide() {
    }

    protected String getTrackingName() {
        return null;
    }

    protected Hashtable<String, Object> getTrackingContext() {
        Hashtable<String, Object> baseHashContext = Common.getBaseTrackingContext();
        Hashtable<String, Object> curHashContext = new Hashtable<String, Object>(baseHashContext);

        // Each campaign, source, medium, content, term, pem and referrer value is copied only when
        // present and non-empty. For example, a utm_source of "newsletter" becomes Traffic.Source.
        // Traffic.Channel is always set to "Deep Linking".
        if (isDeeplinking) {
            if (DeepLinkingActivity.omniture_context_data.get("utm_campaign") != null && !DeepLinkingActivity.omniture_context_data.get("utm_campaign").toString().isEmpty()) {
                curHashContext.put("Traffic.Campaign", DeepLinkingActivity.omniture_context_data.get("utm_campaign").toString());
            }
            if (DeepLinkingActivity.omniture_context_data.get("utm_source") != null && !DeepLinkingActivity.omniture_context_data.get("utm_source").toString().isEmpty()) {
                curHashContext.put("Traffic.Source", DeepLinkingActivity.omniture_context_data.get("utm_source").toString());
            }
            if (DeepLinkingActivity.omniture_context_data.get("utm_medium") != null && !DeepLinkingActivity.omniture_context_data.get("utm_medium").toString().isEmpty()) {
                curHashContext.put("Traffic.Medium", DeepLinkingActivity.omniture_context_data.get("utm_medium").toString());
            }
            if (DeepLinkingActivity.omniture_context_data.get("utm_content") != null && !DeepLinkingActivity.omniture_context_data.get("utm_content").toString().isEmpty()) {
                curHashContext.put("Traffic.Content", DeepLinkingActivity.omniture_context_data.get("utm_content").toString());
            }
            if (DeepLinkingActivity.omniture_context_data.get("utm_term") != null && !DeepLinkingActivity.omniture_context_data.get("utm_term").toString().isEmpty()) {
                curHashContext.put("Traffic.Term", DeepLinkingActivity.omniture_context_data.get("utm_term").toString());
            }
            if (DeepLinkingActivity.omniture_context_data.get("pem") != null && !DeepLinkingActivity.omniture_context_data.get("pem").toString().isEmpty()) {
                curHashContext.put("Traffic.Pem", DeepLinkingActivity.omniture_context_data.get("pem").toString());
            }
            if (DeepLinkingActivity.omniture_context_data.get("referrer") != null && !DeepLinkingActivity.omniture_context_data.get("referrer").toString().isEmpty()) {
                curHashContext.put("Traffic.Referrer", DeepLinkingActivity.omniture_context_data.get("referrer").toString());
            }
            curHashContext.put("Traffic.Channel", "Deep Linking");
        }

        return curHashContext;
    }


    public void setEnable(boolean isEnable) {
        // Nothing happens when the state is unchanged. Otherwise every descendant view is toggled
        // recursively, but the root view itself is not.
        if (isEnable != mIsEnabled) {
            _setEnable(mRootLayout, isEnable);
            mIsEnabled = isEnable;
        }
    }

    protected void _setEnable(ViewGroup viewGroup, boolean isEnable) {
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {

                View subview = viewGroup.getChildAt(i);
                if (subview != null) {
                    subview.setEnabled(isEnable);
                }
                if (subview instanceof ViewGroup) {
                    _setEnable((ViewGroup) subview, isEnable);
                }
            }
        }
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Stops the banner's hide timer before another activity is started for a result.
        if (CustomBanner.getInstance() != null) {
            CustomBanner.getInstance().stopHiddenTimer();
        }
        super.startActivityForResult(intent, requestCode);
    }

    public void finishLoadSearchCriteria(HashMap<String, Object> object) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void displayCustomBanner() {
        int displayTime = 0;
        // With no tracking name, the display time stays 0.
        if (trackingName != null) {
            displayTime = Common.getBannerDisplayTimeByPageName(trackingName);
        }
        if (CustomBanner.getInstance() != null) {
            CustomBanner.getInstance().showBannerWithDuration(displayTime);
        }
    }

    protected void startLoadManager(String loadApiUrl, int loadId, boolean isCodeTable) {
        // These fields are shared by every loader. onCreateLoader reads them when it runs, so each
        // call configures the loader created next. initLoader with an existing id reuses that
        // loader without calling onCreateLoader, and the id is appended again to loadingLoader.
        loadCodeApiUrl = loadApiUrl;
        isCodeTableLoader = isCodeTable;
        getLoaderManager().initLoader(loadId, null, this);
        loadingLoader.add(loadId);
    }

    @Override
    public Loader<Object> onCreateLoader(int i, Bundle bundle) {
        BaseLoader cursorLoader;
        // CodeTableLoader is assigned to a BaseLoader variable, so both kinds are handled through
        // the BaseLoader type.
        if (isCodeTableLoader) {
            cursorLoader = new CodeTableLoader(getActivity(), loadCodeApiUrl);
        } else {
            cursorLoader = new BaseLoader(getActivity(), loadCodeApiUrl);
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object o) {
        // The loader is destroyed as soon as its result arrives, so each load delivers once.
        // Subclasses that override this must call super to keep that behavior, and the id stays in
        // loadingLoader.
        getLoaderManager().destroyLoader(loader.getId());
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    public boolean menuKeyLongPressed() {
        return false;
    }
}

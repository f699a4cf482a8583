/*
 * Base fragment that embeds a React Native app into a layout a subclass provides in mRootLayout.
 * onCreateView shows a loading view, builds the ReactInstanceManager from the packaged JS bundle,
 * and finds the v_dummy overlay. Each onResume creates a fresh ReactRootView, starts the
 * "sa_mobile" app with an envSettings JSON string and adds it to the content_view container;
 * onPause removes it again. onDestroyView destroys the manager, and back and menu long-press
 * events are forwarded to it. The static tempSetting map feeds extra keys into the next
 * envSettings payload only once.
 */
package com.beldanor.ReactNative;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obvovan.LoadingScreenView;
import com.facebook.react.LifecycleState;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.beldanor.BaseFirstFragment;
import com.beldanor.DataObject.UserManagment;
import com.beldanor.R;
import com.psykar.cookiemanager.CookieManagerPackage;
import com.utils.ABTestHelper;
import com.utils.APIHelper;
import com.utils.Common;
import com.utils.LogHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactNativeBaseFragment extends BaseFirstFragment {

    protected ReactInstanceManager mReactInstanceManager;
    protected ReactRootView mReactRootView;
    /**
     * Host and port of the development bundle server, used only to build the JS bundle URL in
     * onCreateView.
     */
    String REACT_BUNDLE_URL = "10.1.0.57:8081";
    /**
     * Request code sent with the overlay-permission settings intent.
     */
    int REQUEST_CODE = 999;
    int VIEW_ID = R.id.ReactNativeView;
    boolean isAdded = false;
    /**
     * Overlay shown while the fragment is hidden so that touches do not reach the React view
     * beneath it.
     */
    View v_dummy;

    /**
     * Static, so every instance shares it; prepareEnvSetting copies its entries into the payload
     * and then replaces it with an empty map.
     */
    public static HashMap<String, String> tempSetting = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNeedTrack = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootLayout must already be inflated by the subclass, because the loading view is
        // attached to it.
        viewLoadScreen = new LoadingScreenView(getBaseContext(),mRootLayout);
        viewLoadScreen.showView();
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getActivity().getApplication())
                .setJSBundleFile("http://" + REACT_BUNDLE_URL + "/index.android.bundle?platform=android&dev=true&minify=false")
                .setJSMainModuleName("index.android")
                .addPackage(new ReactNativePackage(this))
                .addPackage(new CookieManagerPackage())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();

        // The manager kept from here loads index.android.bundle from the app's assets and
        // registers ReactNativePackage, which receives this fragment, together with the cookie
        // manager package.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getActivity().getApplication())
                .setBundleAssetName("index.android.bundle")
                .setJSMainModuleName("index.android")
                .addPackage(new ReactNativePackage(this))
                .addPackage(new CookieManagerPackage())
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
        if (APIHelper.isProSettings){
            mReactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(getActivity().getApplication())
                    .setBundleAssetName("index.android.bundle")
                    .setJSMainModuleName("index.android")
                    .addPackage(new ReactNativePackage(this))
                    .addPackage(new CookieManagerPackage())
                    .setInitialLifecycleState(LifecycleState.RESUMED)
                    .build();
        }


        v_dummy = mRootLayout.findViewById(R.id.v_dummy);

        return mRootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onResume(getActivity(), null);
        }

        // A new root view is made on every resume because onPause detached the previous one from
        // the container.
        mReactRootView = new ReactRootView(this.getActivity());

        // When the permission is missing, the settings screen is launched and nothing is attached;
        // a later resume, such as on returning from settings, tries again.
        if (checkDrawOverlayPermission()) {
            Bundle bundle = new Bundle();
            // The string is handed to the JS app as an initial property; building it also uses up
            // any pending tempSetting entries.
            bundle.putString("envSettings", prepareEnvSetting());
            mReactRootView.startReactApplication(mReactInstanceManager, "sa_mobile", bundle);

            RelativeLayout fl_container = (RelativeLayout) mRootLayout.findViewById(R.id.content_view);

            fl_container.addView(mReactRootView);


        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onPause();
        }

        RelativeLayout fl_container = (RelativeLayout) mRootLayout.findViewById(R.id.content_view);
        fl_container.removeView(mReactRootView);
    }

    @Override
    public void onDestroyView() {
        if (mReactInstanceManager != null) {
            // The manager is torn down together with the view; a recreated view gets a new manager
            // from onCreateView.
            mReactInstanceManager.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        if (mReactInstanceManager != null) {
            // Back is handed to React Native and false is returned; only when there is no manager
            // does the base class decide.
            mReactInstanceManager.onBackPressed();
            return false;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public String getTrackingName() {
        return "ReactNativeFragment";
    }

    @Override
    public boolean menuKeyLongPressed() {
        if (mReactInstanceManager != null) {
            // Long-pressing the menu key opens the React Native developer options and reports the
            // event as handled.
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return false;
    }

    public boolean checkDrawOverlayPermission() {
        // The check applies only outside pro settings and on API 23 or higher; in all other cases
        // the method returns true without prompting.
        if (!APIHelper.isProSettings && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
                return false;
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Builds the JSON string passed to the React app: brand, env, country code, language, version
     * detail, auth fields, A/B group and any pending tempSetting entries.
     */
    protected String prepareEnvSetting() {
        String env = "1";
        String currentCountry = Common.getCountryCodeByCountryName(UserManagment.get_user_country());
        String currentLanguage = UserManagment.get_user_language();
        currentCountry = currentCountry.toLowerCase();
        currentLanguage = currentLanguage.toLowerCase();
        // Java's legacy language code is mapped for the JS side; for example "IN" is lowercased to
        // "in" and then changed to "id".
        if ("in".equals(currentLanguage)){
            currentLanguage = "id";
        }

        HashMap<String, Object> info = new HashMap<>();

        // Version detail is collected into a map, serialized, and parsed back below so that it
        // nests as a JSON object instead of a string.
        APIHelper.addVersionDetail(info);
        String jsonString = APIHelper.getJSONString(info);
        // Pro is checked first, so env is "0" when both flags are set, "2" for dev only, and
        // otherwise stays "1".
        if (APIHelper.isProSettings) {
            env = "0";
        } else if (APIHelper.isDevSettings){
            env = "2";
        }

        JSONObject object = new JSONObject();
        try {
            object.put("brand", "1");
            object.put("env", env);
            object.put("country", currentCountry);
            object.put("language", currentLanguage);
            object.put("VersionDetail", new JSONObject(jsonString));
            object.put("JS_authenUserId", UserManagment.sAuthenUserId);
            object.put("JS_authenTicket", UserManagment.sAuthenTicket);
            String group_name = ABTestHelper.getGroupName(ABTestHelper.getJobsForYouV2Group(getContext()));
            object.put("JobsForYouV2Group", group_name);

            // These entries are put after the fixed keys, so an entry named "country" overrides
            // the computed country.
            for(Map.Entry<String, String> temp : tempSetting.entrySet()) {
                object.put(temp.getKey(), temp.getValue());
            }

            // Clearing by replacement makes the extras one-shot; if a JSONException is thrown
            // earlier, the map is kept for the next call.
            tempSetting = new HashMap<>();


        } catch (JSONException e) {
            // On an error the keys put so far remain, so the returned string may be a partial
            // object.
            e.printStackTrace();
        }

        // Serialized before the removal below, so the returned payload still carries the ticket.
        String envSettings = object.toString();
        // keep the authentication ticket out of the log
        object.remove("JS_authenTicket");
        LogHelper.logi("Sam-ReactNative", object.toString());

        return envSettings;
    }

    /**
     * Drops the cached recommendation and profile preferences, then starts the app again in a new
     * root view with fresh envSettings.
     */
    public void reloadReactNative(){
        ReactNativeCommonHelper.clearCache();
        mReactRootView = new ReactRootView(this.getActivity());

        if (checkDrawOverlayPermission()) {
            Bundle bundle = new Bundle();
            bundle.putString("envSettings", prepareEnvSetting());
            mReactRootView.startReactApplication(mReactInstanceManager, "sa_mobile", bundle);

            RelativeLayout fl_container = (RelativeLayout) mRootLayout.findViewById(R.id.content_view);
            // removeAllViews drops any earlier root view so that only the new one remains in the
            // container.
            fl_container.removeAllViews();
            fl_container.addView(mReactRootView);
        }

    }

    @Override
    public void willHide() {
        v_dummy.setVisibility(View.VISIBLE);
        // Setting a listener, even an empty one, makes the view clickable, so it absorbs taps
        // while the fragment is hidden.
        v_dummy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onShown(){
        // Removes the touch-blocking overlay once the fragment is visible again.
        v_dummy.setVisibility(View.GONE);
    }
}

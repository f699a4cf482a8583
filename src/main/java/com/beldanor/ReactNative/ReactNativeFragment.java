/*
 * Hosts a React Native screen inside a fragment. onCreateView inflates the layout, builds a
 * ReactInstanceManager, adds a ReactRootView to a placeholder RelativeLayout and starts the JS app
 * with initial props. The lifecycle overrides then pass resume, pause, view teardown and back
 * presses on to that manager, each behind a null check on it.
 */
package com.beldanor.ReactNative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.react.LifecycleState;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.beldanor.BaseFirstFragment;
import com.beldanor.R;

public class ReactNativeFragment extends BaseFirstFragment{
    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // mRootLayout comes from BaseFirstFragment. attachToRoot is false because the fragment
        // system attaches the returned view itself.
        mRootLayout = (ViewGroup) inflater.inflate(R.layout.too_many_cover_letters, viewGroup, false);

        mReactRootView = new ReactRootView(getActivity());
        // The manager is built to start in the RESUMED state, since the fragment is already on its
        // way to being shown, and developer support is turned off.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getActivity().getApplication())
                .setJSBundleFile("http://localhost:8081/index.android.bundle?platform=android&dev=true")
                .setJSMainModuleName("index.android")
                .addPackage(new ReactNativePackage())
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();

        RelativeLayout content = (RelativeLayout)findViewById(R.id.placeholder_rl);
        content.addView(mReactRootView);

        Bundle bundle = new Bundle();
        bundle.putString("username", "sample_user");
        bundle.putString("password", "YOUR_PASSWORD");
        // Runs the JS component registered as "sa_mobile". The bundle's string entries arrive as
        // its initial props.
        mReactRootView.startReactApplication(mReactInstanceManager, "sa_mobile", bundle);

        return mRootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {

            // Passes null where a default back-button handler would go.
            mReactInstanceManager.onResume(getActivity(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mReactInstanceManager != null) {
            // The root view is unmounted before the manager is destroyed, so it lets go of the
            // running instance first.
            mReactRootView.unmountReactApplication();
            mReactInstanceManager.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
            // Returns false after React has received the back press, so the base class's own
            // handling is skipped.
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public String getTrackingName() {
        return "ReactNativeFragment";
    }
}

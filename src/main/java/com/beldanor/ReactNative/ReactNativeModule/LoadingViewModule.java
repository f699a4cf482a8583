/*
 * Lets JavaScript show or hide the loading screen of the fragment passed to the constructor. Each
 * call returns silently when the fragment, its viewLoadScreen or its activity is null, and
 * otherwise moves the actual view change onto the UI thread.
 */
package com.beldanor.ReactNative.ReactNativeModule;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.beldanor.BaseFragment;

public class LoadingViewModule extends ReactContextBaseJavaModule {

    /**
     * Fixed at construction; the module has no setter, so it always drives the loading screen of
     * this one fragment.
     */
    BaseFragment currentFragment;

    public LoadingViewModule(ReactApplicationContext reactContext, BaseFragment fragment) {
        super(reactContext);
        currentFragment = fragment;
    }

    @Override
    public String getName() {
        return "LoadingViewModule";
    }

    @ReactMethod
    public void show() {
        if (currentFragment == null || currentFragment.viewLoadScreen == null) {
            return;
        }

        // getActivity returns null once the fragment is detached, so calls that arrive after that
        // are dropped instead of throwing.
        Activity activity = currentFragment.getActivity();
        if (activity == null)
            return;

        // React methods are invoked off the main thread, so the view change is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentFragment.viewLoadScreen.showView();
            }
        });
    }

    @ReactMethod
    public void hide() {
        if (currentFragment == null || currentFragment.viewLoadScreen == null) {
            return;
        }

        Activity activity = currentFragment.getActivity();
        if (activity == null)
            return;

        // Same guards and thread hop as show; only the final call to the view differs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentFragment.viewLoadScreen.hideView();
            }
        });
    }
}

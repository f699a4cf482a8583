/*
 * Builds the native modules that a React Native instance registers, handing the hosting fragment,
 * possibly null, to the navigation and loading-view modules. The navigation module comes from
 * NavigationModule.getInstance, while the other four modules are constructed anew on each
 * createNativeModules call.
 */
package com.beldanor.ReactNative;

import com.beldanor.BaseFragment;
import com.beldanor.ReactNative.ReactNativeModule.CrashReportModule;
import com.beldanor.ReactNative.ReactNativeModule.LoadingViewModule;
import com.beldanor.ReactNative.ReactNativeModule.NavigationModule;
import com.beldanor.ReactNative.ReactNativeModule.OmnitureModule;
import com.beldanor.ReactNative.ReactNativeModule.PopupMessageModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's native modules for its React Native screens; navigation and the loading view act on
 * the fragment that hosts the screen (none for a bare screen).
 */
public class ReactNativePackage implements ReactPackage {
    private final BaseFragment fragment;

    public ReactNativePackage() {
        // Chains with a null fragment, so NavigationModule and LoadingViewModule receive null.
        this(null);
    }

    public ReactNativePackage(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Builds a fresh list on each call; modules are added in the order they are handed to
        // React Native.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(NavigationModule.getInstance(reactContext, fragment));
        modules.add(new LoadingViewModule(reactContext, fragment));
        modules.add(new OmnitureModule(reactContext));
        modules.add(new PopupMessageModule(reactContext));
        modules.add(new CrashReportModule(reactContext));
        return modules;
    }
}

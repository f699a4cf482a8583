// Stand-in for React Native (the JS engine and its host need native code, which does not run on
// the JVM, and the app's JS bundle is not in the repo): called members only.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the packages of one React instance. There is no JS engine: attaching a root view builds
 * the packages' native modules, and the JS side never runs.
 */
public class ReactInstanceManager {
    private static final String TAG = "ReactNative";
    private final Application application;
    private final String bundle;
    private final String mainModuleName;
    private final List<ReactPackage> packages;
    private LifecycleState lifecycleState;
    private List<NativeModule> nativeModules;

    private ReactInstanceManager(Builder builder) {
        application = builder.application;
        bundle = builder.bundleAssetName != null ? "assets://" + builder.bundleAssetName : builder.jsBundleFile;
        mainModuleName = builder.jsMainModuleName;
        packages = new ArrayList<>(builder.packages);
        lifecycleState = builder.initialLifecycleState;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds the native modules once; called when a root view starts an application. */
    List<NativeModule> attach(String moduleName) {
        if (nativeModules == null) {
            nativeModules = new ArrayList<>();
            ReactApplicationContext context = new ReactApplicationContext(application);
            for (ReactPackage p : packages) {
                nativeModules.addAll(p.createNativeModules(context));
            }
            Log.i(TAG, "no JS engine: " + moduleName + " of " + mainModuleName + " (" + bundle + ") not run, "
                    + nativeModules.size() + " native modules");
        }
        return nativeModules;
    }

    public void onResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        lifecycleState = LifecycleState.RESUMED;
    }

    public void onPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
    }

    public void onDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE;
        nativeModules = null;
    }

    /** With no JS side there is no back handler to ask. */
    public void onBackPressed() {
    }

    public void showDevOptionsDialog() {
    }

    public static class Builder {
        private Application application;
        private String jsBundleFile;
        private String bundleAssetName;
        private String jsMainModuleName;
        private final List<ReactPackage> packages = new ArrayList<>();
        private LifecycleState initialLifecycleState = LifecycleState.BEFORE_CREATE;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setJSBundleFile(String jsBundleFile) {
            this.jsBundleFile = jsBundleFile;
            this.bundleAssetName = null;
            return this;
        }

        public Builder setBundleAssetName(String bundleAssetName) {
            this.bundleAssetName = bundleAssetName;
            this.jsBundleFile = null;
            return this;
        }

        public Builder setJSMainModuleName(String jsMainModuleName) {
            this.jsMainModuleName = jsMainModuleName;
            return this;
        }

        public Builder addPackage(ReactPackage reactPackage) {
            packages.add(reactPackage);
            return this;
        }

        public Builder setUseDeveloperSupport(boolean useDeveloperSupport) {
            return this;
        }

        public Builder setInitialLifecycleState(LifecycleState initialLifecycleState) {
            this.initialLifecycleState = initialLifecycleState;
            return this;
        }

        public ReactInstanceManager build() {
            if (application == null) {
                throw new IllegalStateException("Application property has not been set with this builder");
            }
            return new ReactInstanceManager(this);
        }
    }
}

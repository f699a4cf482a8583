/*
 * Asks MIUI, through reflection, whether a package came preinstalled, and passes the answer on in
 * two ways: as a Bundle of initial properties, or by giving Branch a fixed campaign and partner.
 * Each public method runs the check again, and a non-MIUI system or a failed call counts as not
 * preinstalled.
 */
package com.aldevik;

import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;

import io.branch.rnbranch.RNBranchModule;

/*
 * This class holds information about whether the current app is pre-installed on MIUI devices
 */
public class XiaoMiPreInstall {

    private static final String TAG = "XiaoMiPreInstall";
    private static final String PREINSTALL_CAMPAIGN = "xiaomi_pre-installation";
    private static final String PREINSTALL_PARTNER = "a_xiaomipai";

    public static Bundle getInitialProperties(String packageName) {
        final Bundle props = new Bundle();
        final boolean isPreInstalled = isPreInstallApp(packageName);
        props.putBoolean("isPreInstalled", isPreInstalled);
        // When not preinstalled, both string keys are still put, with null values.
        props.putString("preInstallCampaign", isPreInstalled ? PREINSTALL_CAMPAIGN : null);
        props.putString("preInstallPartner", isPreInstalled ? PREINSTALL_PARTNER : null);
        return props;
    }

    public static void setBranchPreInstall(String packageName) {
        // On other devices no Branch setter is called at all.
        if (isPreInstallApp(packageName)) {
            Log.d(TAG, "Setting Branch preinstall campaign and partner.");

            RNBranchModule.setPreinstallCampaign(PREINSTALL_CAMPAIGN);
            RNBranchModule.setPreinstallPartner(PREINSTALL_PARTNER);
        }
    }

    /*
     * Convenience method to unbox the result of MIUI's
     * isPreinstalledPAIPackage(String), treating null as false
     */
    private static boolean convertBoolean(Boolean object) {
        return Boolean.TRUE.equals(object);
    }

    private static boolean isPreInstallApp(String packageName){
        try { // as it might be a non-MIUI system
            Class<?> clazz = Class.forName("miui.os.MiuiInit");
            Method method = clazz.getMethod("isPreinstalledPAIPackage", String.class);
            // A null receiver is passed because the method is called as static. A null result
            // becomes false, and a non-Boolean result throws ClassCastException, which the generic
            // catch handles.
            final boolean isPreinstallApp = convertBoolean((Boolean)method.invoke(null, packageName));
            Log.i(TAG, "isPreinstalledPAIPackage: " + isPreinstallApp);
            return isPreinstallApp;
        } catch (ClassNotFoundException e) {
            // A missing class is logged at debug level and any other failure at warn level. Both
            // then return false.
            Log.d(TAG, "This is not a Xiaomi device:", e);
        } catch (Exception e) {
            Log.w(TAG, "Invocation of miui.os.MiuiInit.isPreinstalledPAIPackage failed:", e);
        }
        return false;
    }
}

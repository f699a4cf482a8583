/*
 * Picks the browser package that should open Custom Tabs. getPreferredPackageName lists the
 * activities that handle a sample web URL and keeps those whose package also exports the Custom
 * Tabs connection service. It then returns the only candidate, or the default handler when no app
 * has a specialized handler, or the first Chrome channel found in a fixed order.
 * hasSpecializedHandler supports the default-handler check.
 */
package app.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils

import logging.CrashReporter

object CustomTabsHelper {
    private val TAG = "CustomTabsHelper"
    private val CHROME_PACKAGE = "com.android.chrome"
    private val CHROME_BETA_PACKAGE = "com.chrome.beta"
    private val CHROME_DEV_PACKAGE = "com.chrome.dev"
    private val CHROME_PACKAGE_GOOGLE = "com.google.android.apps.chrome"
    private val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

    /**
     * Returns true at the first resolved activity whose filter names both a data authority and a
     * data path, meaning an app registered for specific URLs rather than any web link. A
     * RuntimeException from the package manager is logged and gives false.
     */
    private fun hasSpecializedHandler(context: Context, intent: Intent): Boolean {
        try {
            // GET_RESOLVED_FILTER is needed so resolveInfo.filter is filled in.
            val handlers: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val intentFilter = resolveInfo.filter
                if (intentFilter == null || intentFilter.countDataAuthorities() == 0 ||
                    intentFilter.countDataPaths() == 0 || resolveInfo.activityInfo == null
                ) {
                    continue
                }
                return true
            }
        } catch (e: RuntimeException) {
            CrashReporter.log("Runtime exception while getting specialized handlers")
        }
        return false
    }

    fun getPreferredPackageName(context: Context): String? {
        val packageManager: PackageManager = context.packageManager
        // This URL is only used to find browsers; the code never opens it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultHandlerInfo = packageManager.resolveActivity(intent, 0)
        val defaultHandlerPackage: String? = if (defaultHandlerInfo != null) {
            defaultHandlerInfo.activityInfo.packageName
        } else {
            null
        }
        val resolvedActivities: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        val packagesSupportingCustomTabs = ArrayList<String>()
        for (resolveInfo in resolvedActivities) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName)
            // A browser counts only if its package also resolves a service for the Custom Tabs
            // connection action.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(resolveInfo.activityInfo.packageName)
            }
        }
        if (packagesSupportingCustomTabs.isEmpty()) {
            return null
        }
        if (packagesSupportingCustomTabs.size == 1) {
            return packagesSupportingCustomTabs[0]
        }
        // With several candidates, the default browser wins if it supports Custom Tabs and no app
        // has a specialized handler for the URL.
        if (!TextUtils.isEmpty(defaultHandlerPackage) && !hasSpecializedHandler(context, intent) &&
            packagesSupportingCustomTabs.contains(defaultHandlerPackage)
        ) {
            return defaultHandlerPackage
        }
        // Otherwise fall back to the Chrome packages in the order stable, beta, dev, then the
        // Google package name.
        if (packagesSupportingCustomTabs.contains(CHROME_PACKAGE)) {
            return CHROME_PACKAGE
        }
        if (packagesSupportingCustomTabs.contains(CHROME_BETA_PACKAGE)) {
            return CHROME_BETA_PACKAGE
        }
        if (packagesSupportingCustomTabs.contains(CHROME_DEV_PACKAGE)) {
            return CHROME_DEV_PACKAGE
        }
        if (packagesSupportingCustomTabs.contains(CHROME_PACKAGE_GOOGLE)) {
            return CHROME_PACKAGE_GOOGLE
        }
        // Reached when several candidates exist but none is the chosen default or a listed Chrome
        // package.
        return null
    }
}

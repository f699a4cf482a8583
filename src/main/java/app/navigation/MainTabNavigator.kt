/*
 * Declares tab-level navigation. navigateToHomeTab and navigateToSettings act directly on a
 * NavController, while every other member builds an Intent from a Context and returns it.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController

interface MainTabNavigator {
    fun navigateToHomeTab(navController: NavController)
    /**
     * route defaults to null, so callers may omit it, and overriding implementations inherit that
     * default.
     */
    fun getProfileTabIntent(context: Context, route: String? = null): Intent
    fun getHelpTabIntent(context: Context): Intent
    fun getSavedJobsTabIntent(context: Context): Intent
    fun getJobAlertsTabIntent(context: Context): Intent
    fun getSearchTabIntent(context: Context): Intent
    fun getMessagesTabIntent(context: Context): Intent
    /**
     * jobId is optional and defaults to null, as route does for the profile and route intents.
     */
    fun getAppliedJobsTabIntent(context: Context, jobId: String? = null): Intent
    fun getDefaultTabIntent(context: Context): Intent
    fun navigateToSettings(navController: NavController)
    fun getRouteIntent(context: Context, route: String? = null): Intent
}

/*
 * Gives the search screens a main tab navigator: the one the Koin scope holds, or else a private
 * object. Each of that object's methods builds an intent to the main activity on a fixed tab and
 * either returns it or starts it.
 */
package seek.base.search.presentation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import org.koin.core.scope.Scope
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/*
 * What the search screens take from another part of the app that the start does not register yet
 * (the main tabs' navigator): the registered one when there is one, else this, which
 * opens the main tabs.
 */

internal fun Scope.mainTabNavigator(): MainTabNavigator = getOrNull() ?: MainTabsFallback

private object MainTabsFallback : MainTabNavigator {
    /**
     * Every intent names its tab through the activity's tab extras, with null as the second value.
     * NEW_TASK plus CLEAR_TASK make the main activity start a fresh task with the current one
     * cleared.
     */
    private fun tab(context: Context, tab: SeekBottomNavTab) =
        Intent(context, SeekMainActivity::class.java).putExtras(SeekMainActivity.createTabExtras(tab, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /**
     * Starts the activity at once rather than returning the intent, as navigateToSettings does.
     */
    override fun navigateToHomeTab(navController: NavController) =
        navController.context.startActivity(tab(navController.context, SeekBottomNavTab.Home))
    /**
     * The route argument is ignored; profile always opens the Profile tab.
     */
    override fun getProfileTabIntent(context: Context, route: String?) = tab(context, SeekBottomNavTab.Profile)
    override fun getHelpTabIntent(context: Context) = tab(context, SeekBottomNavTab.Home)
    override fun getSavedJobsTabIntent(context: Context) = tab(context, SeekBottomNavTab.MyActivity)
    override fun getJobAlertsTabIntent(context: Context) = tab(context, SeekBottomNavTab.MyActivity)
    override fun getSearchTabIntent(context: Context) = tab(context, SeekBottomNavTab.Home)
    override fun getMessagesTabIntent(context: Context) = tab(context, SeekBottomNavTab.Home)
    /**
     * The job id is ignored; applied jobs, saved jobs and job alerts all go to MyActivity.
     */
    override fun getAppliedJobsTabIntent(context: Context, jobId: String?) = tab(context, SeekBottomNavTab.MyActivity)
    override fun getDefaultTabIntent(context: Context) = tab(context, SeekBottomNavTab.Home)
    override fun navigateToSettings(navController: NavController) =
        navController.context.startActivity(tab(navController.context, SeekBottomNavTab.Profile))
    /**
     * Any route, including null, opens the Career tab.
     */
    override fun getRouteIntent(context: Context, route: String?) = tab(context, SeekBottomNavTab.Career)
}

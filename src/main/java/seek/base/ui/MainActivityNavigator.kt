/*
 * Turns navigation requests into either an in-place tab switch or an Intent that restarts the main
 * activity on a chosen bottom-nav tab. Every intent except the notification-preferences one is
 * built by buildIntent. buildIntent packs the tab and any screen extras through
 * SeekMainActivity.createTabExtras and clears the existing task. The deeplink-style getters add
 * their own extras on top, such as flags, route strings or My Activity sub-tab arguments. The two
 * navigate methods switch tabs in place instead when the NavController's context is already the
 * main activity.
 */
package seek.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.myactivity.presentation.compose.MyActivityRouteArgs
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.myactivity.presentation.compose.MyActivityTab
import seek.base.notificationpref.presentation.preferences.NotificationPreferencesComposeActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

class MainActivityNavigator(
  private val isFeatureToggleOn: IsFeatureToggleOn,
) : MainTabNavigator {

  private fun buildIntent(context: Context, tab: SeekBottomNavTab, screenExtras: Bundle? = null): Intent {
    return Intent(context, SeekMainActivity::class.java).apply {
      putExtras(SeekMainActivity.createTabExtras(tab, screenExtras))
      // NEW_TASK plus CLEAR_TASK makes the launched activity replace the whole existing task
      // rather than stack on top of it. NEW_TASK also lets a non-activity context start it.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
  }

  private fun navigateToTab(context: Context?, tab: SeekBottomNavTab) {
    // A null context falls to the else branch, where the safe call skips the launch, so nothing
    // happens.
    when (context) {
      is SeekMainActivity -> context.selectTab(tab)
      else -> context?.startActivity(buildIntent(context, tab))
    }
  }

  override fun navigateToHomeTab(navController: NavController) {
    navigateToTab(navController.context, tab = SeekBottomNavTab.Home)
  }

  override fun getSearchTabIntent(context: Context): Intent {
    return buildIntent(context, SeekBottomNavTab.Home).apply {
      putExtra("invalid_deeplink", true)
    }
  }

  override fun getAppliedJobsTabIntent(context: Context, jobId: String?): Intent {
    return buildIntent(context, SeekBottomNavTab.MyActivity, Bundle().apply {
      MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.APPLIED), this)
      // Without a job id, only the Applied sub-tab argument is set.
      if (jobId != null) putString("application-deeplink", jobId)
    })
  }

  override fun getSavedJobsTabIntent(context: Context): Intent {
    return buildIntent(context, SeekBottomNavTab.MyActivity, Bundle().apply {
      MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this)
    })
  }

  override fun getJobAlertsTabIntent(context: Context): Intent {
    return buildIntent(context, SeekBottomNavTab.MyActivity, Bundle().apply {
      MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this)
    })
  }

  override fun getRouteIntent(context: Context, route: String?): Intent {
    // A null route is still stored under the key, as a null value.
    return buildIntent(context, SeekBottomNavTab.Career, bundleOf("route" to route))
  }

  override fun getHelpTabIntent(context: Context): Intent {
    return buildIntent(context, SeekBottomNavTab.Home).apply {
        putExtra("is_push_link_in_web_view", true)
    }
  }

  override fun navigateToSettings(navController: NavController) {
    navigateToTab(navController.context, tab = SeekBottomNavTab.Profile)
  }

  override fun getMessagesTabIntent(context: Context): Intent {
    // This intent is built without buildIntent, so it carries no tab extras and no task-clearing
    // flags.
    return Intent(context, NotificationPreferencesComposeActivity::class.java)
  }

  override fun getProfileTabIntent(context: Context, route: String?): Intent {
    return buildIntent(context, SeekBottomNavTab.Profile, bundleOf("profile-deeplink-route" to route))
  }

  override fun getDefaultTabIntent(context: Context): Intent {
    return buildIntent(context, SeekBottomNavTab.Home)
  }
}

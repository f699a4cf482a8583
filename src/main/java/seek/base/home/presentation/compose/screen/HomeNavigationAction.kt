/*
 * Maps each home-screen navigation request to a concrete screen change, with every subclass
 * implementing navigate(NavController) from NavigationAction. Most subclasses build an explicit
 * Intent from the controller's context, attach extras produced by the target activity's own
 * argument builder, and start it with startActivityWithOptions and null options. The auth,
 * main-tab and search actions hand the work to injected navigator objects instead. The job market
 * insight action goes through an activity-result launcher, so its result returns to whoever
 * registered that launcher rather than to the controller.
 */
package seek.base.home.presentation.compose.screen

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController

import app.navigation.AuthNavigator
import app.navigation.MainTabNavigator
import app.navigation.SearchNavigator
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions

import seek.base.aichatagent.presentation.chat.AiChatAgentActivity
import seek.base.companyprofile.domain.model.TabDomainModel
import seek.base.companyprofile.presentation.CompanyProfileActivity
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.home.presentation.compose.screen.insight.JobMarketInsightActivity
import seek.base.home.presentation.compose.screen.insight.profile.ProfileInsightActivity
import seek.base.profile.presentation.profilevisibility.profilevisibilitypublic.ProfileVisibilityActivity

/**
 * Being sealed, the set of actions is closed, so a `when` over HomeNavigationAction can be
 * exhaustive without an else branch.
 */
public sealed class HomeNavigationAction : NavigationAction {

  public class OpenCompanyProfile(
    private val companyId: String,
    private val trackingContext: TrackingContext,
    private val tab: TabDomainModel
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // The builder may return null; in that case the activity is started with no extras at all
      // rather than failing.
      val arguments = CompanyProfileActivity.createArguments(companyId, tab, trackingContext)
      // The null second argument means no launch options are applied; the same call shape is used
      // by the other activity-starting actions here.
      navController.startActivityWithOptions(
        Intent(navController.context, CompanyProfileActivity::class.java).apply {
          if (arguments != null) putExtras(arguments)
        },
        null
      )
    }
  }

  /**
   * Carries no data, so the insight activity is opened with a bare Intent and no extras.
   */
  public class OpenProfileInsight : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      navController.startActivityWithOptions(
        Intent(navController.context, ProfileInsightActivity::class.java),
        null
      )
    }
  }

  public data class OpenProfileVisibility(
    private val trackingContext: TrackingContext
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // Only the tracking context is forwarded; as with the company profile, a null result leaves
      // the Intent without extras.
      val arguments = ProfileVisibilityActivity.buildArguments(trackingContext)
      navController.startActivityWithOptions(
        Intent(navController.context, ProfileVisibilityActivity::class.java).apply {
          if (arguments != null) putExtras(arguments)
        },
        null
      )
    }
  }

  public class NavigateToAuthFlow(
    private val authComposeDestinations: AuthNavigator
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // Opens registration, not sign-in; the controller is used only for its context, so the back
      // stack is left to the navigator.
      authComposeDestinations.openRegistration(navController.context)
    }
  }

  public class NavigateToAuthEntry(
    private val authComposeDestinations: AuthNavigator
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      authComposeDestinations.openSignIn(navController.context)
    }
  }

  public class NavigateToMainDestination(
    private val mainDestinations: MainTabNavigator
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // The navigator builds the Intent itself, and it is started without the options argument
      // used by the other actions.
      navController.startActivity(mainDestinations.getRouteIntent(navController.context))
    }
  }

  public class NavigateToDestination(
    private val destination: SearchNavigator
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // The whole controller is handed over, so the search navigator decides how the destination
      // is reached.
      destination.navigateToSearch(navController)
    }
  }

  public data class OpenJobMarketInsight(
    private val roleId: String,
    private val locationId: String,
    private val roleName: String,
    private val location: String,
    private val marketInsightLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // The controller only supplies the context here; the activity is started by the launcher, so
      // its ActivityResult is delivered to the launcher's registered callback.
      marketInsightLauncher.launch(
        Intent(navController.context, JobMarketInsightActivity::class.java).apply {
          // Unlike the other actions, the arguments are put without a null check, so
          // createArguments must return a non-null Bundle.
          putExtras(JobMarketInsightActivity.createArguments(roleId, locationId, roleName, location))
        }
      )
    }
  }

  public data class OpenAiChatAgent(
    private val prompt: String
  ) : HomeNavigationAction() {
    override fun navigate(navController: NavController) {
      // The prompt is the only argument passed; a null arguments result starts the chat with no
      // extras.
      val arguments = AiChatAgentActivity.createArguments(prompt)
      navController.startActivityWithOptions(
        Intent(navController.context, AiChatAgentActivity::class.java).apply {
          if (arguments != null) putExtras(arguments)
        },
        null
      )
    }

  }
}

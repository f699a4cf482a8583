package seek.base.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import org.koin.android.ext.android.inject
import org.koin.compose.viewmodel.koinViewModel
import app.navigation.MainTabNavigator
import seek.base.common.utils.TrackingTool
import seek.base.common.utils.ErrorReporter
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.configuration.presentation.softUpgrade.ShowSoftUpgradeComponent
import seek.base.configuration.presentation.util.DeepLinkUtil
import seek.base.deeplink.presentation.urihandlers.DeeplinkRouter
import seek.base.deeplink.presentation.urihandlers.NotificationPreferencesUriHandler
import seek.base.home.presentation.compose.screen.HomeScreen
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.profile.presentation.xml.ProfileTabScreen
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity
import seek.base.seekmax.presentation.screen.renrelin.RenreLinScreen
import seek.base.ui.bottomnav.BottomNavRoutes
import seek.base.ui.bottomnav.BottomNavViewModel
import seek.base.ui.bottomnav.BottomNavigationNavAction
import seek.base.ui.bottomnav.SeekBottomNavTab
import seek.base.ui.bottomnav.TabPlaceholderScreen

/**
 * The app's main screen: one tab per [SeekBottomNavTab] above a bottom bar. The tab to open comes
 * from the launch extras made by [createTabExtras] (Home when none); the tab screens read their own
 * extras ([EXTRA_ROUTE], [EXTRA_PROFILE_DEEPLINK_ROUTE], [EXTRA_APPLICATION_DEEPLINK],
 * [EXTRA_INVALID_DEEPLINK]) from the activity's intent. A device link it is started with opens
 * the screen of the link's handler.
 */
class SeekMainActivity : MviActivity() {

  private val errorReporter: ErrorReporter by inject()

  private val isFeatureToggleOn: IsFeatureToggleOn by inject()

  private val trackingTool: TrackingTool by inject()

  private val mainDestinations: MainTabNavigator by inject()

  private var navController: NavController? = null

  override val screens: Set<MviScreen<*, *, *>> =
    SeekBottomNavTab.entries.map {
      when (it) {
        SeekBottomNavTab.Home -> HomeScreen(BottomNavRoutes.navigationRoute(it))
        SeekBottomNavTab.Career -> RenreLinScreen(BottomNavRoutes.navigationRoute(it))
        SeekBottomNavTab.MyActivity -> MyActivityScreen
        SeekBottomNavTab.Profile -> ProfileTabScreen(BottomNavRoutes.navigationRoute(it))
        else -> TabPlaceholderScreen(it)
      }
    }.toSet()

  /** The tab of the launch intent; fixed for the activity's life, later intents switch tabs in place. */
  override val navigationRoute: NavigationRoute<*> by lazy { BottomNavRoutes.navigationRoute(tabOf(intent)) }

  @Composable
  override fun Frame(host: @Composable () -> Unit) {
    val navController = LocalNavController.current
    this.navController = navController
    val bottomNav: BottomNavViewModel = koinViewModel(scope = scope)
    LaunchedEffect(navController) {
      navController.currentBackStackEntryFlow.collect { entry ->
        BottomNavRoutes.tabOf(entry.destination.route)?.let(bottomNav::showing)
      }
    }
    val softUpgrade = remember { ShowSoftUpgradeComponent() }
    Scaffold(bottomBar = { SeekMainActivityBottomNav() }) { padding ->
      Box(Modifier.padding(padding)) {
        host()
        // The recommended-upgrade toast over the tabs, while the app config asks for it.
        LocalComponentProvider.current.Render(softUpgrade)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState == null) openLink(intent)
  }

  /**
   * A device link (a VIEW intent of the manifest's link filters) opens the screen the deep link router's handler for
   * it makes, its metric (handled or not) tracked; the system's notification settings link (its notification-preferences category) opens the notification
   * preferences; a tab intent carrying a learning route opens that route in [SeekMaxActivity].
   */
  private fun openLink(intent: Intent) {
    // A learning or community link's route (MainTabNavigator.getRouteIntent) opens in the learning host.
    intent.getStringExtra(EXTRA_ROUTE)?.let { route ->
      return startActivity(Intent(this, SeekMaxActivity::class.java).putExtras(SeekMaxActivity.buildBundle(route)))
    }
    val preferences = NotificationPreferencesUriHandler(intent.data ?: Uri.EMPTY, intent.categories)
    if (preferences.canHandle()) return startActivity(preferences.createIntent(this, intent))
    val uri = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW } ?: return
    val router = DeeplinkRouter(uri, trackingTool = trackingTool, mainDestinations = mainDestinations, isFeatureToggleOn = isFeatureToggleOn)
    // the link's metric: handled (with its destination) or not, from which app and by which kind of link
    val type = if (uri.scheme == "http" || uri.scheme == "https") DeepLinkUtil.DeepLinkType.APP_LINK else DeepLinkUtil.DeepLinkType.APP_SCHEME
    val externalApp = referrer?.host.orEmpty()
    if (router.canHandle()) {
      router.trackSuccess(trackingTool, intent, externalApp, null, type)
      startActivity(router.createIntent(this, intent))
    } else {
      router.trackFailure(trackingTool, intent, externalApp, null, type)
    }
  }

  /** Opens [tab] in place, keeping each tab's own back stack. */
  fun selectTab(tab: SeekBottomNavTab, extras: Bundle? = null) {
    navController?.let { BottomNavigationNavAction.OpenTab(tab, extras, errorReporter).navigate(it) }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    selectTab(tabOf(intent), intent.extras)
    openLink(intent)
  }

  companion object {
    const val EXTRA_TAB = "tab"
    const val EXTRA_ROUTE = "route"
    const val EXTRA_PROFILE_DEEPLINK_ROUTE = "profile-deeplink-route"
    const val EXTRA_APPLICATION_DEEPLINK = "application-deeplink"
    const val EXTRA_INVALID_DEEPLINK = "invalid_deeplink"

    /** The extras that open [tab], followed by the tab screen's own [screenExtras]. */
    fun createTabExtras(tab: SeekBottomNavTab, screenExtras: Bundle?): Bundle = Bundle().apply {
      putString(EXTRA_TAB, tab.name)
      screenExtras?.let { putAll(it) }
    }

    private fun tabOf(intent: Intent?): SeekBottomNavTab =
      SeekBottomNavTab.entries.firstOrNull { it.name == intent?.getStringExtra(EXTRA_TAB) } ?: SeekBottomNavTab.Home
  }
}

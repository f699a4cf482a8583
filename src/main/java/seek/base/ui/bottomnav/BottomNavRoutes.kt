package seek.base.ui.bottomnav

import android.os.Bundle
import navigation.template.RouteArgs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet

/**
 * One navigation destination per tab in SeekMainActivity's graph. A tab's start arguments travel
 * under [NavigationRoute.ARGS_KEY] in the tab extras (written by the tab screen's route putArgs).
 */
object BottomNavRoutes {

  /** Arguments of a tab that shows no screen of its own yet. */
  object NoArgs : RouteArgs

  private val routes: Map<SeekBottomNavTab, NavigationRoute<*>> = SeekBottomNavTab.entries.associateWith {
    NavigationRoute(routeName(it), NoArgs::class, NoneNavigationTransitionSet())
  }

  fun routeName(tab: SeekBottomNavTab): String = "bottomnav/" + tab.name.lowercase()

  fun navigationRoute(tab: SeekBottomNavTab): NavigationRoute<*> = routes.getValue(tab)

  /** The route to navigate to for [tab], carrying the arguments key found in [extras], if any. */
  fun route(tab: SeekBottomNavTab, extras: Bundle?): String {
    val argsKey = extras?.getString(NavigationRoute.ARGS_KEY) ?: return routeName(tab)
    return routeName(tab) + "?" + NavigationRoute.ARGS_KEY + "=" + argsKey
  }

  fun tabOf(route: String?): SeekBottomNavTab? =
    SeekBottomNavTab.entries.firstOrNull { route?.substringBefore('?') == routeName(it) }
}

/*
 * Supplies slide animations for the search results destination and turns them off for moves to or
 * from the results filter screen; forward moves slide left and back moves slide right.
 */
package seek.base.search.presentation.results.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import navigation.transitions.NavigationTransitions
import seek.base.search.presentation.results.filter.compose.SearchResultsFilterScreen

internal class SearchResultsNavigationTransitionSet : NavigationTransitions {
  override fun enterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
      when {
        // Arriving from the filter screen uses no enter animation; every other origin slides in
        // with the left direction.
        initialState.destination.route == SearchResultsFilterScreen.route.route() -> EnterTransition.None
        else -> slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
      }
    }

  override fun exitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
      when {
        // Leaving for the filter screen uses no exit animation; any other target slides the
        // results out to the left.
        targetState.destination.route == SearchResultsFilterScreen.route.route() -> ExitTransition.None
        else -> slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
      }
    }

  override fun popEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
      when {
        initialState.destination.route == SearchResultsFilterScreen.route.route() -> EnterTransition.None
        else -> slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
      }
    }

  /**
   * Unlike the other three transitions, pop exit has no filter-screen check, so popping away
   * always slides out to the right.
   */
  override fun popExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
      slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
    }
}

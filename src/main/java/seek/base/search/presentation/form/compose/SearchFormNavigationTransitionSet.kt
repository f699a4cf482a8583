/*
 * Sets the navigation animations for the search form. Only moves between the form and the search
 * results screen animate. Opening results slides the form out to the left, and popping back from
 * results slides the form in from the right. Every other enter, exit, pop-enter and pop-exit
 * transition uses None.
 */
package seek.base.search.presentation.form.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import navigation.transitions.NavigationTransitions
import seek.base.search.presentation.results.compose.SearchResultsScreen

internal class SearchFormNavigationTransitionSet : NavigationTransitions {
    override fun enterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        EnterTransition.None
    }

    /**
     * The target route is compared with the results route the results route's pattern.
     */
    override fun exitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        if (targetState.destination.route == SearchResultsScreen.route.route()) {
            // A match requires the destination route string to equal the pattern string returned
            // by SearchResultsScreen.route.route().
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        } else {
            ExitTransition.None
        }
    }

    override fun popEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        if (initialState.destination.route == SearchResultsScreen.route.route()) {
            // Here initialState is the results screen being popped off the stack.
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        } else {
            EnterTransition.None
        }
    }

    override fun popExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        ExitTransition.None
    }
}

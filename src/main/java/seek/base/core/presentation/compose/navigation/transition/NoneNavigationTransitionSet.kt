/*
 * Each of the four lambdas yields EnterTransition.None or ExitTransition.None, so opening this
 * destination and returning from it both switch screens at once.
 */
package seek.base.core.presentation.compose.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import navigation.transitions.NavigationTransitions

/**
 * No animation in either direction.
 */
class NoneNavigationTransitionSet : NavigationTransitions {
    /**
     * The screen appears without motion when opened.
     */
    override fun enterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }

    /**
     * The screen it covers is hidden at once.
     */
    override fun exitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }

    /**
     * On back, the screen underneath reappears at once, and the popped screen is removed at once
     * below.
     */
    override fun popEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }

    override fun popExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }
}

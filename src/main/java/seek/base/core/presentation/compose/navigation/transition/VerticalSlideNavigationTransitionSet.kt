/*
 * Pairs an upward entry with a downward pop exit. Exit and pop enter return None, so only the
 * screen on top moves in either direction.
 */
package seek.base.core.presentation.compose.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import navigation.transitions.NavigationTransitions

/**
 * Slides up when opened and back down when popped; the screen below stays in place.
 */
class VerticalSlideNavigationTransitionSet : NavigationTransitions {
    /**
     * Sliding up brings the screen in from the bottom edge.
     */
    override fun enterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideIntoContainer(SlideDirection.Up) }

    /**
     * The covered screen keeps still beneath the rising one.
     */
    override fun exitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { ExitTransition.None }

    /**
     * No animation is needed here, since the closing screen slides off above it.
     */
    override fun popEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { EnterTransition.None }

    /**
     * Down reverses the entry, so the screen leaves through the bottom edge it came from.
     */
    override fun popExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutOfContainer(SlideDirection.Down) }
}

/*
 * Supplies the four lambdas the navigation host runs when a destination is opened, covered,
 * uncovered or popped. Each is a horizontal slide of the whole container, and Start and End follow
 * layout direction, so right-to-left layouts mirror the motion.
 */
package seek.base.core.presentation.compose.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import navigation.transitions.NavigationTransitions

/**
 * Slides in from the end when opened and back out to the end when popped.
 */
class DefaultNavigationTransitionSet : NavigationTransitions {
    /**
     * Sliding towards the start brings the new screen in from the end edge.
     */
    override fun enterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideIntoContainer(SlideDirection.Start) }

    /**
     * The covered screen also moves towards the start, travelling with the new one.
     */
    override fun exitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutOfContainer(SlideDirection.Start) }

    /**
     * On back, the uncovered screen returns from the start side.
     */
    override fun popEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
        { slideIntoContainer(SlideDirection.End) }

    /**
     * The popped screen leaves towards the end, reversing its entry.
     */
    override fun popExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
        { slideOutOfContainer(SlideDirection.End) }
}

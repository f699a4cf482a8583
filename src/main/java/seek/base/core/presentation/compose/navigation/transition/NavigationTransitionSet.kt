package seek.base.core.presentation.compose.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * The four transitions of a navigation destination.
 */
abstract class NavigationTransitionSet {
    abstract fun enter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition
    abstract fun exit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition
    open fun popEnter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = enter(scope)
    open fun popExit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = exit(scope)
}

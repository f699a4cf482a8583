package seek.base.core.presentation.compose.navigation.transition

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Slides up when opened and back down when popped.
 */
open class VerticalSlideNavigationTransitionSet : NavigationTransitionSet() {
    override fun enter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        scope.slideIntoContainer(SlideDirection.Up)

    override fun exit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = ExitTransition.None

    override fun popEnter(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = EnterTransition.None

    override fun popExit(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        scope.slideOutOfContainer(SlideDirection.Down)
}

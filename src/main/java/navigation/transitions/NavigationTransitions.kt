/*
 * Each method returns a lambda with receiver AnimatedContentTransitionScope<NavBackStackEntry>
 * that builds an enter or exit transition. The pop variants cover a destination appearing or
 * leaving when the back stack is popped.
 */
package navigation.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

interface NavigationTransitions {
    fun enterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    fun exitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
    fun popEnterTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    fun popExitTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
}

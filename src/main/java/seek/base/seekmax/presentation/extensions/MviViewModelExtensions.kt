/*
 * Suspends the calling coroutine for 200 milliseconds, then requests navigation; cancelling during
 * the delay skips the navigation.
 */
package seek.base.seekmax.presentation.extensions

import kotlinx.coroutines.delay
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.mvi.component.MviViewModel

suspend fun <N : NavigationAction> MviViewModel<*, *, N>.requestNavigationAfterDelay(navigation: N) {
    delay(200)
    requestNavigation(navigation)
}

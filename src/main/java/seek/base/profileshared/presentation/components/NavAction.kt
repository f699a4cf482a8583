/*
 * Builds a close action for the top navigation bar and sends the system back gesture to the same
 * callback.
 */
package seek.base.profileshared.presentation.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import seek.base.core.presentation.ui.toolbar.topNavBarAction
import seek.braid.compose.components.TopNavigationActionAlt

@Composable
fun close(onClose: () -> Unit): TopNavigationActionAlt.WithIcon {
    // Registered during composition, so system back calls onClose while this is composed.
    BackHandler(onBack = onClose)
    return topNavBarAction(onClose)
}

package seek.base.profile.presentation.nextrole.location

import androidx.compose.runtime.Composable

/**
 * A single shared object, so every caller gets the same lambda.
 */
internal object ComposableSingletonsNextRoleLocationsViewKt {
    // Placeholder content that renders nothing.
    val emptyContent: @Composable () -> Unit = {}
}

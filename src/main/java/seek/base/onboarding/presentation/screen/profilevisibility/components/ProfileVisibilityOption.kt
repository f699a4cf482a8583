/*
 * Holds the text, selection state and optional badge content that one visibility choice is drawn
 * with.
 */
package seek.base.onboarding.presentation.screen.profilevisibility.components

import androidx.compose.runtime.Composable

data class ProfileVisibilityOption(
    val title: String,
    val description: String,
    val isSelected: Boolean,
    val badge: @Composable (() -> Unit)?,
)

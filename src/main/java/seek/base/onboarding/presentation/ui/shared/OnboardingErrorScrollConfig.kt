/*
 * Groups a Compose ScrollState with the current error and saving flags.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.foundation.ScrollState

internal data class OnboardingErrorScrollConfig(
    val scrollState: ScrollState,
    val hasError: Boolean,
    val isSaving: Boolean
)

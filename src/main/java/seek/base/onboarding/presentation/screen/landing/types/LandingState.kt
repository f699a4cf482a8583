package seek.base.onboarding.presentation.screen.landing.types

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * Idle while the onboarding state loads; Error when it could not be loaded.
 */
sealed class LandingState : MviComponent2 {
    @Parcelize
    data object Idle : LandingState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : LandingState()
}

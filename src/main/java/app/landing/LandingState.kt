/*
 * States of the landing screen, each @Parcelize so it can be written to a Parcel: no data,
 * loading, loaded landing info, or an error with its reason.
 */
package app.landing

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.seekmax.domain.model.LandingInfo

internal sealed class LandingState : MviComponent2 {

    @Parcelize
    data object NoData : LandingState()

    @Parcelize
    data object Loading : LandingState()

    @Parcelize
    data class Data(
        val landingInfo: LandingInfo
    ) : LandingState()

    @Parcelize
    data class Error(val reason: ErrorReason) : LandingState()
}

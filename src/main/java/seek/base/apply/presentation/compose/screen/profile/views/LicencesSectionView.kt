/*
 * Shows the apply flow's licences section by giving the host from LocalComponentProvider a
 * LicencesComponent, built from the caller's licence items, tracking context and toast callback,
 * with the flow origin fixed to APPLY.
 */
package seek.base.apply.presentation.compose.screen.profile.views

import androidx.compose.runtime.Composable
import licence.ui.LicenceItemUiState
import licence.ui.LicencesComponentArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.profile.presentation.licences.component.LicencesComponent
import seek.base.profileshared.presentation.FlowOrigin

@Composable
internal fun LicenceSectionView(
    licences: List<LicenceItemUiState>,
    trackingContext: TrackingContext,
    toastMessage: (Int) -> Unit
) {
    val host = LocalComponentProvider.current
    // A new component and args object is built on each recomposition, and the toast lambda passes
    // its Int argument through unchanged.
    host.Render(
        LicencesComponent(
            componentArgs = LicencesComponentArgs(
                flowOrigin = FlowOrigin.APPLY,
                licences = licences,
                trackingContext = trackingContext,
                toastMessage = { toastMessage(it) }
            )
        )
    )
}

package seek.base.apply.presentation.compose.screen.profile.views

import androidx.compose.runtime.Composable
import licences.Licence
import licences.LicencesComponentInput
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalLifecycleComponentHost
import seek.base.profile.presentation.licences.component.LicencesComponent
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Shows the shared licences component inside the apply flow, marked with FlowOrigin.APPLY. Toast
 * requests from the component are passed unchanged to toastMessage.
 */
@Composable
internal fun LicenceSectionView(
    licences: List<Licence>,
    trackingContext: TrackingContext,
    toastMessage: (Int) -> Unit
) {
    val host = LocalLifecycleComponentHost.current
    host.Render(
        LicencesComponent(
            input = LicencesComponentInput(
                flowOrigin = FlowOrigin.APPLY,
                licences = licences,
                trackingContext = trackingContext,
                displayToast = { toastMessage(it) }
            )
        )
    )
}

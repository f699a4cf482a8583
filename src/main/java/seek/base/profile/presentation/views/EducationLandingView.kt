/*
 * Renders the profile's education section. The confirmed and unconfirmed lists and the header flag
 * from a Data state are packed, with the tracking context and toast callback, into component
 * arguments. The locally provided renderer then draws them inside a padded box.
 */
package seek.base.profile.presentation.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.education.ui.EducationComponentArgs
import app.education.ui.EducationListState
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.profile.presentation.education.component.EducationComponent
import seek.base.profileshared.presentation.FlowOrigin
import theme.BraidSpacings

/**
 * Only accepts the Data state, so any other EducationListState must be handled before this is
 * called.
 */
@Composable
fun EducationLandingView(trackingContext: TrackingContext, state: EducationListState.Data, toastMessage: (Int) -> Unit) {
    // Holds the composition local itself; its current value is read inside the Box content below.
    val component = LocalComponentProvider

    Box(
        modifier = Modifier.padding(horizontal = BraidSpacings.small, vertical = BraidSpacings.xSmall)
    ) {
        // The flow origin is fixed to PROFILE here, so from this view the component always runs as
        // part of the profile flow.
        component.current.Render(
            EducationComponent(
                EducationComponentArgs(
                    flowOrigin = FlowOrigin.PROFILE,
                    confirmedEducations = state.confirmedEducations,
                    unconfirmedEducations = state.unconfirmedEducations,
                    showHeader = state.showHeader,
                    trackingContext = trackingContext,
                    toastMessage = toastMessage
                )
            )
        )
    }
}

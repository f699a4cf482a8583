/*
 * Shows a confirm-or-cancel alert before the user leaves the app, and turns each user action into
 * a LeavingAppEvent passed to emit. The title and the description both embed the same pass name
 * string resource. The continue button sends the state's continue target and tracking info. Cancel
 * and outside dismissal send the same Dismissed event, so the caller cannot tell them apart.
 */
package seek.base.profile.presentation.verifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import seek.base.profile.presentation.R
import seek.base.profile.presentation.verifications.available.LeavingAppState
import seek.base.profile.presentation.verifications.available.continueTarget
import seek.base.profile.presentation.verifications.available.trackingInfo
import seek.braid.compose.components.AlertDialog
import seek.base.core.presentation.R as CoreR

@Composable
fun LeavingAppForSeekPassDialog(state: LeavingAppState, emit: (LeavingAppEvent) -> Unit) {
    // Reports the dialog as shown once, on first composition.
    LaunchedEffect(Unit) { emit(LeavingAppEvent.Displayed(state.trackingInfo())) }
    // Continue calls trackingInfo again at click time instead of reusing the value sent when the
    // dialog was displayed.
    AlertDialog(
        title = stringResource(
            R.string.leaving_app_for_seek_pass,
            stringResource(R.string.seek_pass_name),
        ),
        description = stringResource(
            R.string.leaving_app_for_seek_pass_dialog_description,
            stringResource(R.string.seek_pass_name),
        ),
        primaryButtonText = stringResource(CoreR.string.btn_continue),
        primaryButtonAction = {
            emit(
                LeavingAppEvent.Continue(
                    state.continueTarget(),
                    state.trackingInfo(),
                ),
            )
        },
        secondaryButtonText = stringResource(CoreR.string.btn_cancel),
        secondaryButtonAction = { emit(LeavingAppEvent.Dismissed) },
        dismissAction = { emit(LeavingAppEvent.Dismissed) },
    )
}

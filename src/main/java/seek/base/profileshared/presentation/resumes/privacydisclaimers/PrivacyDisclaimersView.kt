/*
 * Renders the privacy disclaimer as an info-toned alert showing the state's title, with a
 * learn-more action that emits ReadMorePressed.
 */
package seek.base.profileshared.presentation.resumes.privacydisclaimers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import profile.actions.AlertState
import profile.actions.ReadMoreAction
import seek.base.profileshared.presentation.R
import seek.braid.compose.components.ActionableAlertNoticeContent
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.Alert

@Composable
internal fun PrivacyDisclaimersView(state: AlertState, emit: (ReadMoreAction) -> Unit) {
    when (state) {
        is AlertState.Data -> PrivacyDisclaimerAlertView(data = state, emit = emit)
        // Nothing is drawn while loading, so the alert appears only once data is present.
        AlertState.Loading -> Unit
    }
}

@Composable
private fun PrivacyDisclaimerAlertView(data: AlertState.Data, emit: (ReadMoreAction) -> Unit) {
    Alert(AlertNoticeTone.Info) {
        // Arguments are positional: the alert scope, the title, the localized learn-more label,
        // then the click handler.
        ActionableAlertNoticeContent(
            it,
            data.alertTitle,
            stringResource(R.string.profile_resumes_disclaimer_learn_more),
            { emit(ReadMoreAction.ReadMorePressed) }
        )
    }
}

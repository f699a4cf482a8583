/*
 * Renders the role requirements screen inside a scaffold whose close action sends back. It shows a
 * loading view while the state is Empty, then the BrimeTor question list and a continue button.
 * The list is a component built from the state's data and drawn through the local component
 * provider. A selection-required dialog sits on top while the state holds dialog details.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.apply.question.RoleRequirementsEvent
import app.apply.question.RoleRequirementsState
import brimetor.BrimeTorComponentArgs
import seek.base.apply.presentation.R
import seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.BrimeTorComponent
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction
import seek.braid.compose.components.BraidDialog
import seek.braid.compose.components.Button
import theme.BraidSpacings

/**
 * The list of employer questions (the role requirement list component) with continue; the alert
 * asking for an answer when continue finds one missing.
 */
@Composable
fun RoleRequirementsView(state: RoleRequirementsState, emit: (RoleRequirementsEvent) -> Unit) {
    // Keyed on Unit, so the displayed event fires when this view enters composition, not on each
    // state change.
    LaunchedEffect(Unit) { emit(RoleRequirementsEvent.RoleRequirementsDisplayed) }
    SeekScaffold(
        title = stringResource(R.string.staged_apply_role_requirements_summary_title),
        navigationAction = closeAction { emit(RoleRequirementsEvent.BackPressed) },
    ) {
        when (state) {
            RoleRequirementsState.Empty -> LoadingFullscreen {}
            is RoleRequirementsState.Data -> {
                Column(Modifier.padding(BraidSpacings.medium), verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
                    val args = BrimeTorComponentArgs(state.jobId, state.questions, state.validationErrors, state.trackingContext)
                    // remember keyed on args rebuilds the component whenever the args differ from
                    // the last ones by equals, for example after a new answer or validation error.
                    val component = remember(args) { BrimeTorComponent(args) }
                    LocalComponentProvider.current.Render(component)
                    Button(text = stringResource(R.string.btn_continue), onClick = { emit(RoleRequirementsEvent.ContinuePressed) })
                }
                // The dialog's title and message are fixed strings; the details only decide
                // whether it shows.
                if (state.roleRequirementsDialogDetails != null) {
                    val title = stringResource(R.string.dialog_selection_required_title)
                    val message = stringResource(R.string.staged_apply_role_requirements_answer_required)
                    // Keyed on the details, so each new details value reports the prompt once.
                    LaunchedEffect(state.roleRequirementsDialogDetails) {
                        emit(RoleRequirementsEvent.ValidationPromptViewed(title, message))
                    }
                    // Dismissing sends DismissDialogPressed, which clears the details and so
                    // removes the dialog.
                    BraidDialog(
                        title = title,
                        message = message,
                        positiveActionText = stringResource(R.string.btn_ok),
                        onDismiss = { emit(RoleRequirementsEvent.DismissDialogPressed) },
                    )
                }
            }
        }
    }
}

/*
 * Draws the role-requirements editing screen from a ViewState and sends lifecycle and user events
 * out through emit. The Loading, Data and Error states each map to one fullscreen body inside a
 * shared scaffold, and the scaffold's close action emits ScreenEvent.Close.
 */
package seek.base.apply.presentation.apply.screen.editrolerequirements.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.apply.question.RoleQuestion
import app.presentation.state.ScreenEvent
import app.presentation.state.ViewState
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.error.ErrorFullscreen
import seek.base.core.presentation.ui.loading.LoadingFullscreen
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.closeAction

@Composable
fun EditRoleRequirementsView(
    state: ViewState,
    emit: (ScreenEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts the collector once per entry into composition; repeatOnLifecycle then
    // reruns its block on every return to RESUMED, so ScreenDisplayed can be emitted many times
    // while the screen stays composed.
    LaunchedEffect(Unit) {
        // Reports the screen as displayed each time it is resumed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            emit(ScreenEvent.ScreenDisplayed)
        }
    }

    SeekScaffold(
        title = stringResource(id = R.string.staged_apply_role_requirements_summary_title),
        navigationAction = closeAction { emit(ScreenEvent.Close) },
    ) {
        // Data passes the whole state to QuestionsList, and Loading gives LoadingFullscreen an
        // empty block.
        when (state) {
            is ViewState.Loading ->
                LoadingFullscreen { }
            is ViewState.Data ->
                QuestionsList(state = state)
            is ViewState.Error ->
                ErrorFullscreen(errorReason = state.errorReason)
        }
    }
}

@Preview
@Composable
private fun EditRoleRequirementsViewPreview() {
    // The sample pairs an answered Text question with an InlineSingleSelect question whose answer
    // is null, and emit drops every event.
    EditRoleRequirementsView(
        state = ViewState.Data(
            "1",
            listOf(
                RoleQuestion.Text("1", SimpleString("Test Question ?"), SimpleString("My Text Answer")),
                RoleQuestion.InlineSingleSelect("2", SimpleString("InlineSingleSelect Question ?"), null),
            ),
            TrackingContext(),
        ),
        emit = {},
    )
}

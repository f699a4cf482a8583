/*
 * Renders the personal summary editor from its state and turns the user's taps into events for
 * PersonalSummaryViewModel. Only the Page state draws anything. The form shows the text, with a
 * too-long message when validation flagged it, and a dialog is drawn on top for a failed save or
 * for leaving with unsaved changes. The screen also emits TrackSectionDisplayed when the page
 * enters composition, so the view model records whether an add or an edit was opened.
 */
package seek.base.profile.presentation.personalsummary

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profile.presentation.common.ProfileTextField

/**
 * The candidate's personal summary, to write or edit.
 */
object PersonalSummaryScreen : MviScreen<PersonalSummaryState, PersonalSummaryEvent, ProfileEditNavigation>() {

    /**
     * The view model reads this route's arguments back from its SavedStateHandle.
     */
    val route: NavigationRoute<PersonalSummaryRouteArgs> = navigationRoute("profile_personal_summary", PersonalSummaryRouteArgs::class)

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_personal_summary"

    @Composable
    override fun Render(state: PersonalSummaryState, emit: (PersonalSummaryEvent) -> Unit) {
        // Any other state draws nothing.
        val page = state as? PersonalSummaryState.Page ?: return
        // Keyed on Unit, this runs once each time the page enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) { emit(PersonalSummaryEvent.TrackSectionDisplayed) }
        // Save failures are shown in the error dialog below, so the form's own save error stays
        // null.
        ProfileEditForm(
            title = stringResource(R.string.profile_personal_summary_title),
            isSaving = page.isLoading,
            saveError = null,
            onSave = { emit(PersonalSummaryEvent.SaveTapped) },
        ) {
            // The message shows only for TOO_LONG; other statuses leave the field without an
            // error.
            ProfileTextField(
                label = stringResource(R.string.profile_personal_summary_label),
                value = page.content,
                error = StringResource(R.string.profile_edit_error_too_long).takeIf { page.errorStatus == InputFieldErrorStatus.TOO_LONG },
                onValueChange = { emit(PersonalSummaryEvent.ContentChanged(it)) },
                singleLine = false,
            )
        }
        // Both ways of leaving the error dialog, and cancelling the discard dialog, clear the
        // dialog through the view model. Only confirming the discard closes the screen.
        when (val dialog = page.dialog) {
            is PersonalSummaryDialog.Error -> AlertDialog(
                onDismissRequest = { emit(PersonalSummaryEvent.OkErrorDialogTapped) },
                confirmButton = { TextButton(onClick = { emit(PersonalSummaryEvent.OkErrorDialogTapped) }) { Text(stringResource(R.string.profile_edit_ok)) } },
                text = { Text(SystemErrorMapper.messageFor(dialog.errorReason).resolve()) },
            )
            PersonalSummaryDialog.DiscardChanges -> AlertDialog(
                onDismissRequest = { emit(PersonalSummaryEvent.CancelDiscardDialogTapped) },
                confirmButton = { TextButton(onClick = { emit(PersonalSummaryEvent.OkDiscardDialogTapped) }) { Text(stringResource(R.string.profile_edit_discard)) } },
                dismissButton = { TextButton(onClick = { emit(PersonalSummaryEvent.CancelDiscardDialogTapped) }) { Text(stringResource(R.string.profile_edit_cancel)) } },
                text = { Text(stringResource(R.string.profile_edit_discard_message)) },
            )
            null -> Unit
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<PersonalSummaryState, PersonalSummaryEvent, ProfileEditNavigation> =
        koinViewModel<PersonalSummaryViewModel>(scope = scope)
}

/*
 * Draws the qualification editor from EducationUiState and sends every tap or edit as an
 * EducationEvent; the view model resolved from Koin owns the state. A Page shows the shared edit
 * form with course and institution pickers, a completed check box, a completion date and
 * highlights, followed by any dialog the page asks for. Any other state shows the loading-or-error
 * box. The route declared in the companion is the one EducationActivity starts on.
 */
package seek.base.profile.presentation.education

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import education.qualification.ui.EducationStatusUiState
import education.qualification.ui.EducationUiState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileCheckField
import seek.base.profile.presentation.common.ProfileConfirmDialog
import seek.base.profile.presentation.common.ProfileEditForm
import seek.base.profile.presentation.common.ProfileErrorDialog
import seek.base.profile.presentation.common.ProfileLoadingOrError
import seek.base.profile.presentation.common.ProfileMonthYearField
import seek.base.profile.presentation.common.ProfilePickerField
import seek.base.profile.presentation.common.ProfileTextField
import seek.base.profile.presentation.education.types.OperationType
import seek.base.profileshared.presentation.FlowOrigin

/**
 * A qualification of the education, to add, edit or delete, from the profile or from the apply
 * flow ([origin]).
 */
class EducationScreen(
    private val origin: FlowOrigin = FlowOrigin.PROFILE,
) : MviScreen<EducationUiState, EducationEvent, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        /**
         * This is the name the screen is tracked under.
         */
        @Composable get() = "profile_education"

    @Composable
    override fun Render(state: EducationUiState, emit: (EducationEvent) -> Unit) {
        // Anything that is not a Page counts as loading or error. Only Error carries a reason, so
        // any other state shows the spinner.
        val page = state as? EducationUiState.Page
        if (page == null) {
            // The action of the error box emits CloseTapped, so it leaves the screen rather than
            // reloading.
            ProfileLoadingOrError((state as? EducationUiState.Error)?.errorReason) { emit(EducationEvent.CloseTapped) }
            return
        }
        // Save failures arrive as the Error dialog below, so the form's own error line stays null.
        // Delete is offered only when qualificationId is not null.
        ProfileEditForm(
            title = stringResource(if (page.operationType == OperationType.Add) R.string.profile_education_add_title else R.string.profile_education_edit_title),
            isSaving = page.isLoading,
            saveError = null,
            onSave = { emit(EducationEvent.SaveTapped) },
            onDelete = { emit(EducationEvent.DeleteTapped) }.takeIf { page.qualificationId != null },
        ) {
            // An empty name becomes null so the picker shows its hint; a press emits an event for
            // the view model to handle.
            ProfilePickerField(
                stringResource(R.string.profile_education_course_qualification_hint),
                page.nameUiState.courseName.text.takeIf { it.isNotEmpty() },
                page.nameUiState.courseNameError,
            ) { emit(EducationEvent.CourseTapped) }
            ProfilePickerField(
                stringResource(R.string.profile_education_institution_hint),
                page.nameUiState.institutionName.text.takeIf { it.isNotEmpty() },
                page.nameUiState.institutionNameError,
            ) { emit(EducationEvent.InstitutionTapped) }
            // The box sends the new checked value, which also switches the date field's label and
            // rules.
            ProfileCheckField(stringResource(R.string.profile_education_completed), page.completionUiState.isCompleted) {
                emit(EducationEvent.CompletedChanged(it))
            }
            val completion = page.completionUiState
            // A completed course may leave the month empty, while an expected finish needs one.
            // When both errors are set, the completed-date error is shown.
            ProfileMonthYearField(
                stringResource(if (completion.isCompleted) R.string.profile_education_finished else R.string.profile_education_expected_finish),
                completion.completionDate?.month,
                completion.completionDate?.year,
                completion.completionDateForCompletedError ?: completion.completionDateForUncompletedError,
                { y, m -> emit(EducationEvent.CompletionDateChanged(y, m)) },
                monthOptional = completion.isCompleted,
            )
            // Null highlights show as empty text, and the field spans several lines.
            ProfileTextField(
                label = stringResource(R.string.profile_education_highlights),
                value = page.highlightsUiState.courseHighlights.orEmpty(),
                error = page.highlightsUiState.courseHighlightsError,
                onValueChange = { emit(EducationEvent.HighlightsChanged(it)) },
                singleLine = false,
            )
        }
        // NotApplicable asks to confirm the delete, Placeholder asks to confirm the discard, and
        // Error shows its reason. Every other value shows no dialog.
        when (val dialog = page.dialog) {
            EducationStatusUiState.NotApplicable -> ProfileConfirmDialog(
                stringResource(R.string.profile_education_delete_dialog_message),
                stringResource(R.string.profile_edit_delete),
                { emit(EducationEvent.DialogConfirmed) },
                { emit(EducationEvent.DialogDismissed) },
            )
            EducationStatusUiState.Placeholder -> ProfileConfirmDialog(
                stringResource(R.string.profile_edit_discard_message),
                stringResource(R.string.profile_edit_discard),
                { emit(EducationEvent.DialogConfirmed) },
                { emit(EducationEvent.DialogDismissed) },
            )
            is EducationStatusUiState.Error -> ProfileErrorDialog(dialog.errorReason) { emit(EducationEvent.DialogDismissed) }
            else -> Unit
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<EducationUiState, EducationEvent, NavigationAction> =
        koinViewModel<EducationViewModel>(scope = scope)

    companion object {
        // EducationActivity uses this route both as its start route and to write its bundle.
        val route: NavigationRoute<EducationRouteArgs> = navigationRoute("profile_education", EducationRouteArgs::class)
    }
}

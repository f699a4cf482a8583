/*
 * Lists the profile's resumes and lets the user upload one, make one the default, or delete one.
 * ResumesViewModel keeps collecting GetResumes into ResumesState. Each change goes through change,
 * which marks the state as saving, runs the use case in the view model scope and records any
 * failure for the error dialog. Deleting takes two events: DeleteTapped stores the resume, which
 * makes Render show the confirm dialog, and DeleteConfirmed runs the delete. Render draws loading
 * or error until the first list arrives, then the list, then any confirm or error dialog on top.
 */
package seek.base.profile.presentation.resumes

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.coroutines.launchSafely
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.navigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.apply.presentation.apply.screen.documents.shared.upload.FilePickerContract
import seek.base.apply.presentation.apply.screen.documents.shared.upload.FilePickerInput
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.domain.model.DeleteResumeInput
import seek.base.profile.domain.model.resume.MutateResumeInput
import seek.base.profile.domain.model.resume.Resume
import seek.base.profile.domain.model.resume.getNextDefaultResume
import seek.base.profile.domain.usecase.resumes.DeleteResume
import seek.base.profile.domain.usecase.resumes.GetResumes
import seek.base.profile.domain.usecase.resumes.MutateResume
import seek.base.profile.presentation.R
import seek.base.profile.presentation.common.ProfileConfirmDialog
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profile.presentation.common.ProfileErrorDialog
import seek.base.profile.presentation.common.ProfileLoadingOrError

/**
 * What the resumes screen is opened with.
 */
data class ResumesRouteArgs(val trackingContext: TrackingContext) : RouteArgs

/**
 * The profile's resumes, the one asked about before deleting, and why a change failed.
 */
@Parcelize
data class ResumesState(
    val resumes: @RawValue List<Resume>? = null,
    val loadError: ErrorReason? = null,
    val deleting: @RawValue Resume? = null,
    val error: ErrorReason? = null,
    val isSaving: Boolean = false,
) : MviComponent2

/**
 * What the resumes screen's buttons send.
 */
sealed class ResumesEvent : MviEvent {
    data class SetDefaultTapped(val resume: Resume) : ResumesEvent()
    data class FilePicked(val fileUri: String) : ResumesEvent()
    data class DeleteTapped(val resume: Resume) : ResumesEvent()
    data object DeleteConfirmed : ResumesEvent()
    data object DialogDismissed : ResumesEvent()
    data object CloseTapped : ResumesEvent()
}

/**
 * Lists the resumes; uploads a picked file as a new one, makes one the default, or deletes one after
 * asking (deleting the default makes the next one the default).
 */
class ResumesViewModel(
    getResumes: GetResumes,
    private val mutateResume: MutateResume,
    private val deleteResume: DeleteResume,
) : MviViewModel<ResumesState, ResumesEvent, ProfileEditNavigation>() {

    private val mutableState = MutableStateFlow(ResumesState())

    override val state: StateFlow<ResumesState> = mutableState

    init {
        // A load failure only sets loadError. If no list has arrived yet, resumes stays null and
        // Render shows the error; if a list had already arrived, that list stays on screen.
        viewModelScope.launchSafely({ error -> mutableState.update { it.copy(loadError = error.errorReason) } }) {
            // Each emission replaces only the list, so a pending delete, an error and the saving
            // flag all survive a refresh.
            getResumes().collect { resumes -> mutableState.update { it.copy(resumes = resumes) } }
        }
    }

    override fun handleEvent(event: ResumesEvent) {
        when (event) {
            is ResumesEvent.SetDefaultTapped -> change { mutateResume(MutateResumeInput.SetDefault(event.resume.id)) }
            is ResumesEvent.FilePicked -> change { mutateResume(MutateResumeInput.Upload(event.fileUri)) }
            is ResumesEvent.DeleteTapped -> mutableState.update { it.copy(deleting = event.resume) }
            ResumesEvent.DeleteConfirmed -> {
                // Returns from handleEvent when nothing is pending, so a second confirm after the
                // first has cleared deleting does nothing.
                val resume = state.value.deleting ?: return
                // Cleared before the delete starts, so the confirm dialog closes at once.
                mutableState.update { it.copy(deleting = null) }
                change { deleteResume(DeleteResumeInput(resume.id)) }
            }
            // Clears both fields because the confirm dialog and the error dialog both dismiss with
            // this one event.
            ResumesEvent.DialogDismissed -> mutableState.update { it.copy(deleting = null, error = null) }
            ResumesEvent.CloseTapped -> requestNavigation(ProfileEditNavigation.Finish)
        }
    }

    private fun change(block: suspend () -> Unit) {
        // Set before the coroutine starts, so the buttons are disabled at once.
        mutableState.update { it.copy(isSaving = true) }
        // On failure, saving ends and error is set, which shows ProfileErrorDialog; on success,
        // only saving ends.
        viewModelScope.launchSafely({ error -> mutableState.update { it.copy(isSaving = false, error = error.errorReason) } }) {
            block()
            mutableState.update { it.copy(isSaving = false) }
        }
    }
}

/**
 * The profile's resumes: each with its date, whether it is the default, and its actions.
 */
object ResumesScreen : MviScreen<ResumesState, ResumesEvent, ProfileEditNavigation>() {

    val route: NavigationRoute<ResumesRouteArgs> = navigationRoute("profile_resumes", ResumesRouteArgs::class)

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val screenTrackingName: String
        @Composable get() = "profile_resumes"

    @Composable
    override fun Render(state: ResumesState, emit: (ResumesEvent) -> Unit) {
        val resumes = state.resumes
        if (resumes == null) {
            ProfileLoadingOrError(state.loadError) { emit(ResumesEvent.CloseTapped) }
            return
        }
        // Worked out from the current list on each render and used only to name the next default
        // in the delete message.
        val nextDefault = resumes.getNextDefaultResume()
        // A null result, as from a cancelled picker, sends nothing; otherwise the picked uri is
        // sent as a string.
        val filePicker = rememberLauncherForActivityResult(FilePickerContract()) { picked ->
            picked?.let { emit(ResumesEvent.FilePicked(it.uri.toString())) }
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.profile_section_resumes_heading), style = MaterialTheme.typography.headlineSmall)
            // An empty list shows this line above the upload button and no items.
            if (resumes.isEmpty()) Text(stringResource(R.string.profile_resumes_empty))
            // Disabled while isSaving, so no second change starts while one is running.
            TextButton(onClick = { filePicker.launch(FilePickerInput(DocumentType.RESUME)) }, enabled = !state.isSaving) {
                Text(stringResource(R.string.profile_resumes_upload))
            }
            resumes.forEach { resume ->
                Column {
                    Text(resume.fileMetaData.name, style = MaterialTheme.typography.titleMedium)
                    Text(resume.createdDateRelative)
                    if (resume.isDefault) Text(stringResource(R.string.profile_resumes_default))
                    Row {
                        // The default resume has no set-default button, while every resume has
                        // delete.
                        if (!resume.isDefault) {
                            TextButton(onClick = { emit(ResumesEvent.SetDefaultTapped(resume)) }, enabled = !state.isSaving) {
                                Text(stringResource(R.string.profile_resumes_set_default))
                            }
                        }
                        TextButton(onClick = { emit(ResumesEvent.DeleteTapped(resume)) }, enabled = !state.isSaving) {
                            Text(stringResource(R.string.profile_edit_delete))
                        }
                    }
                }
            }
        }
        state.deleting?.let { resume ->
            val message = if (resume.isDefault && nextDefault != null) {
                stringResource(R.string.profile_resumes_delete_default_dialog_message, nextDefault.fileMetaData.name)
            } else {
                stringResource(R.string.profile_resumes_delete_dialog_message)
            }
            ProfileConfirmDialog(message, stringResource(R.string.profile_edit_delete), { emit(ResumesEvent.DeleteConfirmed) }, { emit(ResumesEvent.DialogDismissed) })
        }
        // Drawn after the confirm dialog; DialogDismissed clears it.
        state.error?.let { ProfileErrorDialog(it) { emit(ResumesEvent.DialogDismissed) } }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ResumesState, ResumesEvent, ProfileEditNavigation> =
        koinViewModel<ResumesViewModel>(scope = scope)
}

/**
 * The profile's resumes; started with the extras of [createBundle].
 */
class ResumesActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(ResumesScreen)

    /**
     * createBundle writes its arguments for this same route.
     */
    override val navigationRoute: NavigationRoute<*> = ResumesScreen.route

    companion object {
        fun createBundle(trackingContext: TrackingContext): Bundle =
            Bundle().apply { ResumesScreen.route.putArgs(ResumesRouteArgs(trackingContext), this) }
    }
}

/*
 * Shows one reference from the route arguments and lets the user leave the app to manage it on an
 * external page. The view model reads ReferenceDetailsRouteArgs from the saved state and keeps a
 * state flow holding the reference, the top-button style and the modal on screen.
 * ReferenceDetailsView draws that state and sends events back, and handleEvent either swaps the
 * modal or asks for a ReferenceDetailsNavigation. Managing takes two steps: the manage button only
 * opens the leave-app dialog, and only that dialog's continue button opens the URL.
 */
package seek.base.profile.presentation.references.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import navigation.template.RouteArgs
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.references.Reference
import seek.base.profile.presentation.R
import seek.base.profile.presentation.references.seekPassEndpoint
import seek.base.profileshared.presentation.TopStartNavActionType

/**
 * The reference the details screen shows, and whether its top corner goes back or closes.
 */
data class ReferenceDetailsRouteArgs(
    val reference: Reference,
    val trackingContext: TrackingContext,
    val topStartNavActionType: TopStartNavActionType = TopStartNavActionType.CLOSE,
) : RouteArgs

/**
 * Where the details screen goes: back, or out of the app to SeekPass where references are managed.
 */
internal sealed class ReferenceDetailsNavigation : NavigationAction {
    /**
     * Pops the back stack. When popBackStack reports that nothing was popped, the hosting activity
     * is finished instead, but only if the controller's context is an Activity.
     */
    data object Back : ReferenceDetailsNavigation() {
        override fun navigate(navController: NavController) {
            if (!navController.popBackStack()) (navController.context as? android.app.Activity)?.finish()
        }
    }

    /**
     * Opens url with ACTION_VIEW so whichever app handles the link shows it.
     * FLAG_ACTIVITY_NEW_TASK lets the start go through even when the controller's context is not
     * an Activity.
     */
    data class OpenUrl(val url: String) : ReferenceDetailsNavigation() {
        override fun navigate(navController: NavController) {
            navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * A reference's details; managing it (changing or deleting it) happens on SeekPass, after the leave
 * app question.
 */
internal class ReferenceDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getEndpoint: GetEndpoint,
) : MviViewModel<ReferenceDetailsUiState, ReferenceDetailsEvent, Any>() {

    /**
     * Tries the main route's arguments first and falls back to the alternate route's, so one view
     * model serves both the activity and the references list.
     */
    private val args: ReferenceDetailsRouteArgs = argsOf(savedStateHandle)

    /**
     * Starts with no modal. The reference and the top-button style stay fixed for the screen's
     * life, and only the modal changes after this.
     */
    private val mutableState = MutableStateFlow(ReferenceDetailsUiState(args.reference, null, args.topStartNavActionType))

    override val state: StateFlow<ReferenceDetailsUiState> = mutableState

    override fun handleEvent(event: ReferenceDetailsEvent) {
        when (event) {
            // The completed check card and the learn more button both open the same info modal.
            ReferenceDetailsEvent.CompletedReferenceCheckCardPressed -> setModal(ReferenceDetailsUiState.ReferenceDetailsModal.ReferenceCheckInfo)
            // Dismissing the info modal and cancelling the leave-app dialog both just clear the
            // modal.
            ReferenceDetailsEvent.CompletedReferenceCheckCardModalDismissed, ReferenceDetailsEvent.LeaveAppModalCancelPressed -> setModal(null)
            is ReferenceDetailsEvent.LearnMorePressed -> setModal(ReferenceDetailsUiState.ReferenceDetailsModal.ReferenceCheckInfo)
            ReferenceDetailsEvent.CloseScreenPressed -> navigate(ReferenceDetailsNavigation.Back)
            // This only asks first; nothing leaves the app until LeaveAppModalContinuePressed.
            ReferenceDetailsEvent.ManageOnSeekPassPressed -> setModal(ReferenceDetailsUiState.ReferenceDetailsModal.LeaveApp)
            ReferenceDetailsEvent.LeaveAppModalContinuePressed -> {
                // The dialog is cleared before leaving, so it is not still showing when the user
                // comes back to the screen.
                setModal(null)
                // The URL is whatever GetEndpoint resolves for seekPassEndpoint, turned into a
                // string.
                navigate(ReferenceDetailsNavigation.OpenUrl(getEndpoint(seekPassEndpoint).toString()))
            }
        }
    }

    /**
     * update applies the copy against the current value, so only the modal changes and the rest of
     * the state is kept.
     */
    private fun setModal(modal: ReferenceDetailsUiState.ReferenceDetailsModal?) = mutableState.update { it.copy(modal = modal) }

    private companion object {
        /**
         * runCatching catches any failure from the main route's getArgs, as when the list opened
         * the screen with the alternate route's arguments. If the alternate route's getArgs fails
         * too, its exception is thrown out of construction.
         */
        fun argsOf(savedStateHandle: SavedStateHandle): ReferenceDetailsRouteArgs =
            runCatching { ReferenceDetailsScreen.referenceDetailsRoute.getArgs(savedStateHandle) }
                .getOrElse { ReferenceDetailsScreen.referenceDetailsAlternateRoute.getArgs(savedStateHandle) }
    }
}

/**
 * The reference: the referee, their role and organisation, the candidate's role they speak for, the
 * dates; the action to manage it on SeekPass, and the modal shown over it.
 */
@Composable
internal fun ReferenceDetailsView(screenTrackingName: String, state: ReferenceDetailsUiState, emit: (ReferenceDetailsEvent) -> Unit) {
    val reference = state.reference
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(ReferenceDetailsEvent.CloseScreenPressed) }) {
            // BACK shows the back label; any other value, including the CLOSE default, shows
            // close. Either way a press sends CloseScreenPressed.
            Text(stringResource(if (state.topStartNavActionType == TopStartNavActionType.BACK) R.string.profile_edit_back else R.string.profile_edit_close))
        }
        Text(reference.refereeFullName, style = MaterialTheme.typography.headlineSmall)
        Text("${reference.refereeRoleTitle}, ${reference.organisationName}")
        Text(reference.relationshipText)
        Text(stringResource(R.string.profile_references_candidate_role, reference.candidateRoleTitle))
        // Missing dates are left out: from A and to B gives "A - B", only A gives "A", and neither
        // gives an empty line.
        Text(listOfNotNull(reference.fromDate, reference.toDate).joinToString(" - "))
        Text(stringResource(R.string.profile_references_reference_date, reference.referenceDate))
        TextButton(onClick = { emit(ReferenceDetailsEvent.LearnMorePressed(screenTrackingName)) }) { Text(stringResource(R.string.profile_references_learn_more)) }
        Button(onClick = { emit(ReferenceDetailsEvent.ManageOnSeekPassPressed) }) {
            Text(stringResource(R.string.profile_references_manage, stringResource(R.string.seek_pass_name)))
        }
    }
    // The modal is drawn after the column, over the details, and only one can show because the
    // state holds a single value.
    when (state.modal) {
        // Tapping outside and pressing cancel send the same event, so both just clear the modal;
        // only continue leaves the app.
        ReferenceDetailsUiState.ReferenceDetailsModal.LeaveApp -> AlertDialog(
            onDismissRequest = { emit(ReferenceDetailsEvent.LeaveAppModalCancelPressed) },
            confirmButton = { TextButton(onClick = { emit(ReferenceDetailsEvent.LeaveAppModalContinuePressed) }) { Text(stringResource(R.string.profile_references_continue)) } },
            dismissButton = { TextButton(onClick = { emit(ReferenceDetailsEvent.LeaveAppModalCancelPressed) }) { Text(stringResource(R.string.profile_edit_cancel)) } },
            text = { Text(stringResource(R.string.leaving_app_for_seek_pass_dialog_description, stringResource(R.string.seek_pass_name))) },
        )
        // A tap outside and the OK button both send the dismissed event, which clears the modal.
        ReferenceDetailsUiState.ReferenceDetailsModal.ReferenceCheckInfo -> AlertDialog(
            onDismissRequest = { emit(ReferenceDetailsEvent.CompletedReferenceCheckCardModalDismissed) },
            confirmButton = { TextButton(onClick = { emit(ReferenceDetailsEvent.CompletedReferenceCheckCardModalDismissed) }) { Text(stringResource(R.string.profile_edit_ok)) } },
            text = { Text(stringResource(R.string.profile_references_check_info)) },
        )
        null -> Unit
    }
}

/**
 * A reference's details, opened from the landing; started with the extras of [createBundle].
 */
class ReferenceDetailsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(ReferenceDetailsScreen())

    /**
     * createBundle writes its arguments for this same route, so the view model's first read
     * succeeds when the screen starts here.
     */
    override val navigationRoute: NavigationRoute<*> = ReferenceDetailsScreen.referenceDetailsRoute

    companion object {
        /**
         * No top-button style is passed, so a screen opened this way shows close.
         */
        fun createBundle(reference: Reference, trackingContext: TrackingContext): Bundle =
            Bundle().apply { ReferenceDetailsScreen.referenceDetailsRoute.putArgs(ReferenceDetailsRouteArgs(reference, trackingContext), this) }
    }
}

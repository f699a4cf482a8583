/*
 * Keeps the summary being edited in one state flow, starting from the text passed in the route
 * arguments, and applies each screen event to it. Typing validates the length at once. Saving
 * validates again, sends the trimmed text, and either closes on success or opens the error dialog
 * on failure. Closing compares the state with the initial page and asks before discarding. Whether
 * the arguments held a summary decides Add or Edit, and that picks the tracking event.
 */
package seek.base.profile.presentation.personalsummary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import navigation.template.RouteArgs
import seek.base.common.coroutines.launchSafely
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.profile.domain.usecase.personalsummary.UpdatePersonalSummary
import seek.base.profile.presentation.common.ProfileEditNavigation
import seek.base.profile.presentation.personalsummary.tracking.ProfilePersonalSummaryAddTapped
import seek.base.profile.presentation.personalsummary.tracking.ProfilePersonalSummaryEditTapped

data class PersonalSummaryRouteArgs(
    val personalSummary: String,
    val trackingContext: TrackingContext,
) : RouteArgs

/**
 * Writes or edits the personal summary. A summary longer than its rules allow is not saved; a
 * failed save shows why, and leaving with changes asks first.
 */
class PersonalSummaryViewModel(
    savedStateHandle: SavedStateHandle,
    private val updatePersonalSummary: UpdatePersonalSummary,
    private val trackingTool: TrackingTool,
) : MviViewModel<PersonalSummaryState, PersonalSummaryEvent, ProfileEditNavigation>() {

    private val args = PersonalSummaryScreen.route.getArgs(savedStateHandle)

    /**
     * A blank or all-space summary opens as Add and anything else as Edit. The operation stays
     * fixed for the screen's life.
     */
    private val initial = PersonalSummaryState.Page(
        operationType = if (args.personalSummary.isBlank()) OperationType.Add else OperationType.Edit,
        content = args.personalSummary,
    )

    private val mutableState = MutableStateFlow<PersonalSummaryState>(initial)

    override val state: StateFlow<PersonalSummaryState> = mutableState

    override fun handleEvent(event: PersonalSummaryEvent) {
        when (event) {
            is PersonalSummaryEvent.ContentChanged -> updatePage {
                // The check uses the page's rule set. With a maxLength of 10, an 11-character text
                // gives TOO_LONG, and deleting back to 10 clears it.
                it.copy(content = event.content, errorStatus = validate(event.content, it))
            }
            PersonalSummaryEvent.SaveTapped -> save()
            // Asks only when isChangedFrom reports a change against the initial page; otherwise it
            // closes straight away.
            PersonalSummaryEvent.CloseTapped ->
                if (state.value.isChangedFrom(initial)) updatePage { it.copy(dialog = PersonalSummaryDialog.DiscardChanges) }
                else requestNavigation(ProfileEditNavigation.Close)
            PersonalSummaryEvent.OkDiscardDialogTapped -> requestNavigation(ProfileEditNavigation.Close)
            PersonalSummaryEvent.CancelDiscardDialogTapped, PersonalSummaryEvent.OkErrorDialogTapped -> updatePage { it.copy(dialog = null) }
            PersonalSummaryEvent.TrackSectionDisplayed -> trackingTool.track(
                if (initial.operationType == OperationType.Add) ProfilePersonalSummaryAddTapped(args.trackingContext)
                else ProfilePersonalSummaryEditTapped(args.trackingContext),
            )
        }
    }

    private fun validate(content: String, page: PersonalSummaryState.Page): InputFieldErrorStatus {
        // No maxLength means no limit, so every length passes.
        val maxLength = page.inputValidationRuleSet.maxLength ?: return InputFieldErrorStatus.NO_ERROR
        return if (content.length > maxLength) InputFieldErrorStatus.TOO_LONG else InputFieldErrorStatus.NO_ERROR
    }

    private fun updatePage(change: (PersonalSummaryState.Page) -> PersonalSummaryState.Page) {
        mutableState.update { if (it is PersonalSummaryState.Page) change(it) else it }
    }

    private fun save() {
        val page = state.value as? PersonalSummaryState.Page ?: return
        // The length is checked on the untrimmed text, spaces included, while the trimmed text is
        // what gets sent.
        if (validate(page.content, page) != InputFieldErrorStatus.NO_ERROR) {
            updatePage { it.copy(errorStatus = validate(it.content, it)) }
            return
        }
        updatePage { it.copy(isLoading = true) }
        // A failure ends loading and opens the error dialog, keeping the text for another try.
        viewModelScope.launchSafely({ error -> updatePage { it.copy(isLoading = false, dialog = PersonalSummaryDialog.Error(error.errorReason)) } }) {
            // Sends the content as it was when save was tapped, not any edit made while saving.
            updatePersonalSummary(page.content.trim())
            updatePage { it.copy(isLoading = false) }
            requestNavigation(ProfileEditNavigation.Close)
        }
    }
}

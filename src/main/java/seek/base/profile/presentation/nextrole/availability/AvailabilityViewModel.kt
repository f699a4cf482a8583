/*
 * Loads the profile when created and shows its availability options, one card per option, with the
 * current one selected. A choice is tracked, shown as selected in a Loading state, and saved.
 * Success closes the activity; failure returns to the page with its earlier options and the error.
 * options and isNew are set by each successful load and read by save, so a choice has effect only
 * after a load has produced a page.
 */
package seek.base.profile.presentation.nextrole.availability

import androidx.lifecycle.SavedStateHandle
import app.navigation2.finishActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole
import seek.base.profile.domain.usecase.nextrole.availability.RadiusOption

/**
 * The availability options with the candidate's one marked; choosing one saves it and closes the
 * screen, a failed save keeps the screen with its error.
 */
class AvailabilityViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateNextRole: UpdateNextRole,
    private val trackerFactory: (AvailabilityRouteArgs) -> AvailabilityPageTracker,
) : MviViewModel<NextRoleAvailabilityState, AvailabilityEvent, Any>() {

    /**
     * Route args are read once, at construction, to build the tracker used for every event.
     */
    private val tracker = trackerFactory(AvailabilityNavigation.route().getArgs(savedStateHandle))
    private var options: List<RadiusOption> = emptyList()
    /**
     * Null until a load succeeds; true when the profile has no availability yet.
     */
    private var isNew: Boolean? = null

    override val state = MutableStateFlow<NextRoleAvailabilityState>(NextRoleAvailabilityState.Loading())

    init {
        // The first load starts as soon as the view model exists, without waiting for the screen.
        load()
    }

    /**
     * Refreshes the profile, then reads its first emission. Options are numbered by position: with
     * three options and the current one second, the items get ids 0, 1 and 2, and only id 1 is
     * selected. Any failure, including one in the refresh, replaces the state with Error.
     */
    private fun load() {
        state.value = NextRoleAvailabilityState.Loading()
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val profile = getProfile().first()
                options = profile.availabilityOptions
                isNew = profile.availability == null
                state.value = NextRoleAvailabilityState.Page(
                    options.mapIndexed { index, option -> NextRoleOption.Item(index, option.description, option.id == profile.availability?.id) },
                )
                tracker.trackImpression(isNew)
            },
            onError = { state.value = NextRoleAvailabilityState.Error(it.errorReason) },
        )
    }

    override fun handleEvent(event: AvailabilityEvent) {
        when (event) {
            is AvailabilityEvent.OptionSelected -> save(event.id)
            AvailabilityEvent.Retry -> load()
            // Close finishes the activity without saving.
            AvailabilityEvent.Close -> navigate(CloseAvailability)
        }
    }

    private fun save(index: Int) {
        // An out-of-range index, or a choice made while no page is showing, is ignored.
        val option = options.getOrNull(index) ?: return
        val page = state.value as? NextRoleAvailabilityState.Page ?: return
        // The cast holds because pages here are built only from Item entries. The mark moves to
        // the chosen index; for example, choosing index 2 unmarks 1 and marks 2.
        val chosen = page.options.map { (it as NextRoleOption.Item).copy(isSelected = it.id == index) }
        state.value = NextRoleAvailabilityState.Loading(chosen)
        // Tracking runs in a coroutine separate from the save, so the save does not wait on it.
        launchSafely { tracker.trackOptionPressed(isNew) }
        // On failure the page returns with the options from before the choice, so the previous
        // selection shows again, along with the error.
        launchWithErrorHandling(
            block = {
                updateNextRole(NextRoleUpdate.Availability(option.id))
                navigate(CloseAvailability)
            },
            onError = { state.value = NextRoleAvailabilityState.Page(page.options, submissionError = it.errorReason) },
        )
    }
}

/** Leaves the availability screen. */
data object CloseAvailability : NavigationAction {
    /**
     * Finishes the hosting activity rather than popping a back-stack destination.
     */
    override fun navigate(navController: androidx.navigation.NavController) = navController.finishActivity()
}

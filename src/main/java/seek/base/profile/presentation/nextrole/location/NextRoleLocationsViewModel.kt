/*
 * Keeps the candidate's preferred locations in memory, edits them, and publishes each change as a
 * new ContentState page. The profile is refreshed and read once at start. After that, the private
 * locations list is the single source that show regroups into the page on every change. Locations
 * chosen in the picker arrive through processSavedState, and removals and closes arrive through
 * handleEvent. save sends the list and leaves the screen. Closing with unsaved changes first shows
 * the discard dialog, and cancelling that dialog, or dismissing a save error, rebuilds the page
 * without a dialog while keeping the unsaved-changes flag.
 */
package seek.base.profile.presentation.nextrole.location

import androidx.lifecycle.SavedStateHandle
import contentstate.ContentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.ontology.presentation.OntologyResults
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.domain.model.CountryInformation
import seek.base.profile.domain.model.Location
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole
import seek.base.profile.presentation.nextrole.availability.CloseAvailability
import seek.base.profileshared.presentation.components.save.DiscardEvent
import seek.base.profileshared.presentation.components.save.SaveEvent
import seek.base.profileshared.presentation.components.save.SaveState

/**
 * The preferred locations by country; locations are added through the location picker and
 * removed one by one, and Save sends them. Closing with unsaved changes asks whether to discard
 * them; a failed save shows its error.
 */
class NextRoleLocationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateNextRole: UpdateNextRole,
) : MviViewModel<ContentState<NextRoleLocationsPage>, LocationEvent, Any>() {

    /**
     * Read once from the route args; only its tracking context is used, to open the picker.
     */
    private val routeArgs = NextRoleLocationsScreen.route.getArgs(savedStateHandle)
    /**
     * The list being edited; every change replaces it whole, and the page is always derived from
     * it.
     */
    private var locations: List<Location> = emptyList()
    /**
     * Filled at load but not read anywhere in this class.
     */
    private var supportedCountries: List<CountryInformation> = emptyList()

    /**
     * Starts as Loading, so page() returns null and the close and save handlers do nothing until
     * the profile has loaded.
     */
    override val state = MutableStateFlow<ContentState<NextRoleLocationsPage>>(ContentState.Loading())

    /**
     * The refresh comes before reading the profile, so the first emission reflects fresh data; any
     * failure replaces the screen with the error state.
     */
    init {
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val profile = getProfile().first()
                locations = profile.preferredLocations.orEmpty()
                supportedCountries = profile.supportedCountries
                show(hasUnsavedChanges = false)
            },
            onError = { state.value = ContentState.Error(it.errorReason) },
        )
    }

    /**
     * Null unless data is shown, which is how the handlers skip work while loading or after an
     * error.
     */
    private fun page() = (state.value as? ContentState.Data)?.contentState

    /**
     * Rebuilds the whole page, so omitting saveState clears any dialog, error or loading state.
     */
    private fun show(hasUnsavedChanges: Boolean, saveState: SaveState? = null) {
        // Locations without countryInformation group under "", which the view draws without a
        // header; groupBy keeps first-seen order, so Sydney(AU), Auckland(NZ), Melbourne(AU) gives
        // AU:[Sydney, Melbourne] and NZ:[Auckland].
        val byCountry = locations.groupBy { it.countryInformation?.name.orEmpty() }
            .map { (country, items) -> LocationsCountryItem(country, items) }
        state.value = ContentState.Data(NextRoleLocationsPage(byCountry, null, saveState, hasUnsavedChanges))
    }

    /**
     * The picker hands back a location's id and name (or only a typed name).
     */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // Nothing is done while no picker result is waiting.
        val item = OntologyScreen.route.readResults(savedStateHandle).item ?: return
        // Overwriting the result with null consumes it, so a later pass does not add the same
        // location again.
        SavedStateResults.save(savedStateHandle, OntologyResults::class, OntologyResults(null))
        // A cleared or empty result has no text, and is dropped after clearing.
        val text = item.text ?: return
        // The duplicate check ignores case, so "sydney" is not added next to "Sydney".
        if (locations.any { it.description.equals(text, ignoreCase = true) }) return
        // A missing or non-numeric id becomes -1, which save treats as "send the name instead";
        // the name fills both descriptions and there is no country, so it lists under no header.
        locations = locations + Location(item.id?.toIntOrNull() ?: -1, text, text, null, null, false)
        show(hasUnsavedChanges = true)
    }

    /**
     * Every branch either navigates or rebuilds the page through show.
     */
    override fun handleEvent(event: LocationEvent) {
        when (event) {
            // Only opens the picker; the chosen location comes back through processSavedState.
            LocationEvent.AddLocationTapped -> navigate(NextRoleLocationNavigation.OpenOntologyLocationPicker(routeArgs.trackingContext))
            is LocationEvent.RemoveLocation -> {
                // Matches exactly and removes every location with that description.
                locations = locations.filterNot { it.description == event.description }
                show(hasUnsavedChanges = true)
            }
            // May leave at once or raise the discard dialog, depending on the current page.
            LocationEvent.CloseTapped -> close()
            is LocationAction.SaveEvent -> when (event.event) {
                is SaveEvent.SavePressed -> save()
                // Treated like the close button, so unsaved changes still prompt for discard.
                SaveEvent.CloseScreenPressed -> close()
                // Rebuilding keeps the unsaved-changes flag but drops the error dialog.
                SaveEvent.ErrorDialogDismissed -> page()?.let { show(it.hasUnsavedChanges) }
            }
            is LocationAction.DiscardDialogEvent -> when (event.event) {
                // Leaves without saving; the edited list is simply dropped.
                DiscardEvent.DiscardConfirmed -> navigate(CloseAvailability)
                // Rebuilding without a saveState hides the dialog and returns to editing.
                DiscardEvent.DiscardCancelled -> page()?.let { show(it.hasUnsavedChanges) }
            }
        }
    }

    /**
     * Only a loaded page with hasUnsavedChanges asks first; otherwise, including while loading, it
     * navigates away at once.
     */
    private fun close() {
        if (page()?.hasUnsavedChanges == true) show(hasUnsavedChanges = true, saveState = SaveState.DiscardDialog) else navigate(CloseAvailability)
    }

    /**
     * Skipped until a page exists; a save with no changes still sends the list.
     */
    private fun save() {
        val page = page() ?: return
        // Keeps the current flag while showing the loading save state.
        show(page.hasUnsavedChanges, SaveState.Loading())
        // Navigation happens only after the update succeeds; a failure marks the page as unsaved,
        // so a later close still asks to discard.
        launchWithErrorHandling(
            block = {
                updateNextRole(NextRoleUpdate.PreferredLocations(locations.map { if (it.id > 0) it.id.toString() else it.description }))
                navigate(CloseAvailability)
            },
            onError = { show(hasUnsavedChanges = true, saveState = SaveState.ErrorDialog(it.errorReason)) },
        )
    }
}

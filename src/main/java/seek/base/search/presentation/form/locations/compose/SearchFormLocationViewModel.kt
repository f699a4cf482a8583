/*
 * Keeps the location screen's Page state in a StateFlow seeded from the route's saved arguments.
 * It turns intents either into state changes or into a navigation that closes the screen with a
 * chosen location. Suggestions are fetched in one coroutine per text change: a newer text cancels
 * the older job, and a reply is applied only if the field still holds the text it was fetched for.
 * Text submitted from the keyboard goes back trimmed and non-granular, with no distance. A picked
 * suggestion carries its own granularity and default distance.
 */
package seek.base.search.presentation.form.locations.compose

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.autosuggest.domain.model.AutoSuggestDomainModel
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.search.domain.usecase.autosuggest.GetLocationSuggestionsUseCase

/**
 * The location screen: the location suggestions for the text typed so far; a picked suggestion (or
 * the typed text, as a non-granular location) goes back to the form that opened it.
 */
class SearchFormLocationViewModel(
    savedStateHandle: SavedStateHandle,
    private val getLocationSuggestions: GetLocationSuggestionsUseCase,
) : MviViewModel<LocationFormState, SearchFormLocationIntent, SearchFormLocationNavigation>() {

    /**
     * Read from the saved state handle, so the initial text comes from the arguments the screen
     * was opened with.
     */
    private val routeArgs = SearchFormLocationScreen.route.getArgs(savedStateHandle)

    /**
     * page() and update() cast to Page, so this flow must only ever hold a Page.
     */
    override val state = MutableStateFlow<LocationFormState>(
        LocationFormState.Page(
            inputLocation = routeArgs.locationInput,
            groupedSuggestions = emptyList(),
            showAnimation = true,
            isShowBackgroundCircle = true,
        ),
    )

    /**
     * The running suggestions fetch, if any; kept so the next text change can cancel it.
     */
    private var suggestionsJob: Job? = null

    init {
        // Fetches suggestions for the opening text straight away; a blank opening text fetches
        // nothing.
        loadSuggestions(routeArgs.locationInput)
    }

    override fun handleEvent(event: SearchFormLocationIntent) {
        when (event) {
            SearchFormLocationIntent.OnAnimationFinished -> update { it.copy(showAnimation = false) }
            SearchFormLocationIntent.OnClearInput -> {
                // Does not cancel suggestionsJob. A late reply is still dropped, because its
                // non-blank text no longer matches the empty field.
                update { it.copy(inputLocation = "", groupedSuggestions = emptyList()) }
            }
            is SearchFormLocationIntent.OnInputChanged -> {
                // Blank text empties the list at once. Otherwise the previous groups stay visible
                // until the new reply replaces them.
                update { it.copy(inputLocation = event.text, groupedSuggestions = if (event.text.isBlank()) emptyList() else it.groupedSuggestions) }
                loadSuggestions(event.text)
            }
            SearchFormLocationIntent.OnEnterOrDonePress -> {
                // Trimmed only for the result. For example, " Sydney " goes back as "Sydney" with
                // isGranular false and a null full location and distance.
                val text = page().inputLocation.trim()
                navigate(SearchFormLocationNavigation.CloseWithComposeSelectedSuggestion(text, false, null, null))
            }
            is SearchFormLocationIntent.OnSuggestItemSelect -> navigate(
                SearchFormLocationNavigation.CloseWithComposeSelectedSuggestion(
                    text = event.text,
                    isGranular = event.isGranular,
                    fullLocation = event.text,
                    defaultDistanceKms = event.defaultDistanceKms,
                ),
            )
        }
    }

    /**
     * Unchecked cast: throws ClassCastException if state ever holds a non-Page value.
     */
    private fun page() = state.value as LocationFormState.Page

    private fun update(change: (LocationFormState.Page) -> LocationFormState.Page) {
        state.value = change(page())
    }

    private fun loadSuggestions(text: String) {
        // Cancels the previous fetch first, even for blank text, so a blank field leaves no fetch
        // running.
        suggestionsJob?.cancel()
        if (text.isBlank()) return
        suggestionsJob = launchSafely {
            // The fetch sends the trimmed text, but the staleness check below compares the
            // untrimmed text with the field. The third argument is the location the screen opened
            // with, or null when that was blank.
            val suggestions = getLocationSuggestions(text.trim(), SUGGESTION_COUNT, routeArgs.locationInput.ifBlank { null })
            // A reply for text that has changed since is dropped.
            if (page().inputLocation == text) {
                update { it.copy(groupedSuggestions = suggestions.toLocationSuggestionGroups()) }
            }
        }
    }

    companion object {
        /**
         * How many suggestions each fetch asks for.
         */
        const val SUGGESTION_COUNT = 10
    }
}

/**
 * The service's location groups as the screen lists them; a highlight's end is exclusive, so it
 * ends one character earlier here.
 */
fun AutoSuggestDomainModel.toLocationSuggestionGroups(): List<LocationSuggestionGroup> = groups.map { group ->
    LocationSuggestionGroup(
        groupTitle = group.title,
        type = group.type,
        suggestions = group.suggestions.map { suggestion ->
            LocationSuggestion(
                id = suggestion.id.orEmpty(),
                description = suggestion.text,
                isGranular = suggestion.isGranular,
                defaultDistanceKms = suggestion.defaultDistanceKms,
                highlightTextPositions = suggestion.highlights.map { HighlightTextPosition(it.start, it.end - 1) },
            )
        },
    )
}

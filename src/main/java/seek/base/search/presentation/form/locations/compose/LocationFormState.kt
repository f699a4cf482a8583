/*
 * Holds the location form's screen state as a sealed hierarchy, so it can gain further cases.
 */
package seek.base.search.presentation.form.locations.compose

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class LocationFormState : MviComponent2 {

    /**
     * Page carries the typed location, its grouped suggestions and two display flags.
     */
    @Parcelize
    data class Page(
        val inputLocation: String,
        val groupedSuggestions: List<LocationSuggestionGroup>,
        val showAnimation: Boolean,
        val isShowBackgroundCircle: Boolean,
    ) : LocationFormState()
}

/*
 * Events the radius screen sends to its view model: picking a radius value, and pressing save to
 * confirm it.
 */
package seek.base.search.presentation.form.locationRadius

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SearchFormLocationRadiusEvent : MviEvent {
    data class LocationRadiusSelected(val locationRadiusValue: Float) : SearchFormLocationRadiusEvent()
    data object SavePressed : SearchFormLocationRadiusEvent()
}

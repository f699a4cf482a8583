/*
 * Location picker result: display text, granularity flag, default distance in kilometres and
 * optional full location.
 */
package seek.base.search.presentation.form.compose.types

import navresult.PickerResultBase

internal data class SearchFormLocationResult(
    val text: String,
    val isGranular: Boolean,
    val defaultDistanceKms: Float,
    val fullLocation: String?
) : PickerResultBase

/*
 * Picker result carrying the chosen location radius as a Float.
 */
package seek.base.search.presentation.form.compose.types

import navresult.PickerResultBase

internal data class SearchFormLocationRadiusResult(
    val value: Float
) : PickerResultBase

/*
 * Picker result for classification, holding only a placeholder flag that defaults to false.
 */
package seek.base.search.presentation.form.compose.types

import navresult.PickerResultBase

internal data class SearchFormClassificationResult(
    val placeholder: Boolean = false
) : PickerResultBase

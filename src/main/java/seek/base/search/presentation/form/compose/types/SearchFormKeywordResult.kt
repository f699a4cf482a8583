/*
 * Keyword picker result: the entered text, plus an optional autocomplete selection and request
 * token.
 */
package seek.base.search.presentation.form.compose.types

import navresult.PickerResultBase

internal data class SearchFormKeywordResult(
    val text: String,
    val responseAutocompleteSelected: String?,
    val responseAutocompleteRequestToken: String?
) : PickerResultBase

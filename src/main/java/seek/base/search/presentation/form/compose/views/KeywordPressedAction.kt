/*
 * Adapts an emit callback into a parameterless function that dispatches OnKeywordPressed, usable
 * wherever () -> Unit is expected.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `KeywordPressedAction`(
    private val emit: (SearchFormAction) -> Unit
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnKeywordPressed)
}

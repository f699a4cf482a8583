/*
 * A parameterless callback dispatching OnSearchPressed to the emit function given at construction.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

internal class `SearchPressedAction`(
    private val emit: (SearchFormAction) -> Unit,
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnSearchPressed)
}

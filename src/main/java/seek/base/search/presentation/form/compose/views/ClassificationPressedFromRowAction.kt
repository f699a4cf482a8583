/*
 * Sends the same OnClassificationPressed action as ClassificationPressedAction, through the emit
 * function given at construction.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

internal class `ClassificationPressedFromRowAction`(
    private val emit: (SearchFormAction) -> Unit
) : () -> Unit {

    override fun invoke() = emit(SearchFormAction.OnClassificationPressed)
}

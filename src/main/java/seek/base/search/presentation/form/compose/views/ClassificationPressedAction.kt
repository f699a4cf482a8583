/*
 * Wraps an emit callback as a no-argument function that sends OnClassificationPressed whenever
 * called.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

internal class `ClassificationPressedAction`(
    private val emit: (SearchFormAction) -> Unit,
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnClassificationPressed)
}

/*
 * Invoking this no-argument callback sends OnSalaryFilterPressed through the emit function it
 * captured.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

internal class `SalaryFilterPressedAction`(
    private val emit: (SearchFormAction) -> Unit
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnSalaryFilterPressed)
}

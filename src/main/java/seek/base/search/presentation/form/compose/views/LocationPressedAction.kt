/*
 * A no-argument callback that sends OnLocationPressed through the emit function captured at
 * construction.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

internal class `LocationPressedAction`(
    private val emit: (SearchFormAction) -> Unit,
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnLocationPressed)
}

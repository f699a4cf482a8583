/*
 * Binds the given emit function so that invoking this object with no arguments dispatches
 * OnLocationRadiusPressed.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `LocationRadiusPressedAction`(
    private val emit: (SearchFormAction) -> Unit,
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnLocationRadiusPressed)
}

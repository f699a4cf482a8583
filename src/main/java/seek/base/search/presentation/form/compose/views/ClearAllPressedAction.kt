/*
 * Turns the supplied emit function into a no-argument callback that dispatches OnClearAllPressed
 * each time it runs.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `ClearAllPressedAction`(
    private val emit: (SearchFormAction) -> Unit,
) : () -> Unit {
    override fun invoke() = emit(SearchFormAction.OnClearAllPressed)
}

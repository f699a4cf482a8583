/*
 * Flips the expanded flag held in the MutableState passed in, then notifies the emit callback with
 * OnRemoteOptionsExpandToggled.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.runtime.MutableState
import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `RemoteOptionsExpandToggledAction`(
    private val emit: (SearchFormAction) -> Unit,
    private val isExpandRemoteOptions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Passes the negation of isRemoteOptionsExpanded's result to setRemoteOptionsExpanded, and
        // does so before the action is emitted.
        setRemoteOptionsExpanded(isExpandRemoteOptions, !isRemoteOptionsExpanded(isExpandRemoteOptions))
        emit(SearchFormAction.OnRemoteOptionsExpandToggled)
    }
}

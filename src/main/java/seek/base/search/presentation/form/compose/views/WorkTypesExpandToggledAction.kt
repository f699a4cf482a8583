/*
 * Toggles the work type flag held in the MutableState passed in, then emits
 * OnWorkTypesExpandToggled.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.runtime.MutableState
import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `WorkTypesExpandToggledAction`(
    private val emit: (SearchFormAction) -> Unit,
    private val isExpandWorkType: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The negated result of isWorkTypeExpanded is written first, so emission always follows
        // the state change.
        setWorkTypeExpanded(isExpandWorkType, !isWorkTypeExpanded(isExpandWorkType))
        emit(SearchFormAction.OnWorkTypesExpandToggled)
    }
}

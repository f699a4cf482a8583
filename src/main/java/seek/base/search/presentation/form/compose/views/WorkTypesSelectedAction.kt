/*
 * Wraps each selected work type string in OnWorkTypesSelected and forwards it through emit, one
 * action per invocation.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `WorkTypesSelectedAction`(
    private val emit: (SearchFormAction) -> Unit
) : (String) -> Unit {
    override fun invoke(workType: String) = emit(SearchFormAction.OnWorkTypesSelected(workType))
}

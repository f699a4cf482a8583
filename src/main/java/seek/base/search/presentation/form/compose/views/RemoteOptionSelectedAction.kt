/*
 * Takes the selected option string, wraps it in OnRemoteOptionsSelected and passes it to emit, one
 * action per call.
 */
package seek.base.search.presentation.form.compose.views

import app.search.model.SearchFormAction

@Suppress("ClassName", "ktlint:standard:filename")
internal class `RemoteOptionSelectedAction`(
    private val emit: (SearchFormAction) -> Unit
) : (String) -> Unit {
    override fun invoke(option: String) = emit(SearchFormAction.OnRemoteOptionsSelected(option))
}

/*
 * Renders ReferencesListView in the IDE preview using mock reference check data.
 */
package seek.base.profile.presentation.references.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import seek.base.profile.domain.model.references.mocks.getMockReferenceChecks

@Preview
@Composable
fun ReferencesListViewPreview() {
    ReferencesListView(
        state = ReferencesListState(getMockReferenceChecks().first().references),
        {}
    )
}

/*
 * Shows ReferencesContent filled with mock reference checks and mock references, with the
 * empty-state flag turned on and a provide-references action that does nothing.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import app.references.ReferenceLandingUiState
import seek.base.profile.domain.model.references.mocks.getMockReferenceChecks
import seek.base.profile.domain.model.references.mocks.getMockReferences

@Composable
fun ReferencesSample() {
    ReferencesContent(
        // The third constructor argument keeps its default value
        state = ReferenceLandingUiState(getMockReferenceChecks(), getMockReferences(), isReferencesEmptyStateEnabled = true),
        onProvideReferences = {}
    )
}

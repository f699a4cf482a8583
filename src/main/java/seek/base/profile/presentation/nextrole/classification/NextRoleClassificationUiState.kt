/*
 * Holds the parcelable MVI state of the classification picker: the classification list, the
 * preferred item, a loading flag and an optional error. The companion builds the starting state
 * from a domain preferred classification.
 */
package seek.base.profile.presentation.nextrole.classification

import profile.classification.ClassificationItem
import profile.classification.PreferredClassificationItem
import profile.classification.asPreferredClassificationItem
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.profile.domain.model.PreferredClassification

@Parcelize
data class NextRoleClassificationUiState(
    val classifications: List<ClassificationItem>,
    val preferred: PreferredClassificationItem?,
    val loading: Boolean,
    val error: ErrorReason?
) : MviState {
    companion object {
        // Initial state: nothing loaded yet, loading in progress.
        fun fromPreferred(preferred: PreferredClassification?): NextRoleClassificationUiState {
            // The list starts empty and the error null, so only the loading flag is set. A null
            // domain value maps to a null preferred item.
            return NextRoleClassificationUiState(
                classifications = emptyList(),
                preferred = preferred?.asPreferredClassificationItem(),
                loading = true,
                error = null
            )
        }
    }
}

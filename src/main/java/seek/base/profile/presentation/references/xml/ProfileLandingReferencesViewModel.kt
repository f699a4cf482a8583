/*
 * Builds the references section of the profile landing screen from the references of the first
 * reference check. Each reference becomes an item view model that opens that reference when
 * clicked. Visibility flags come from whether any items exist, combined with the empty-state flag.
 * A heading click is tracked first and then opens the full references list.
 */
package seek.base.profile.presentation.references.xml

import referencestracking.ReferencesTracker
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.profile.domain.model.references.Reference
import seek.base.profile.domain.model.references.ReferenceCheck
import seek.base.profile.presentation.BindingIds
import seek.base.profile.presentation.R
import seek.base.profile.presentation.references.ReferencesNavigator
import seek.base.profile.presentation.xml.ProfileLandingContract
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ProfileLandingReferencesViewModel(
    private val navigator: ReferencesNavigator,
    private val tracker: ReferencesTracker,
    referenceChecks: List<ReferenceCheck>,
    isReferencesEmptyStateEnabled: Boolean,
) : BaseViewModel(),
    ProfileLandingContract {
    override val titleRes: Int = R.string.profile_references_navigation_heading

    val itemBinding: ItemBinding<ReferenceItemViewModel> =
        ItemBinding.of(BindingIds.referenceItem, R.layout.profile_section_reference_item)

    /**
     * Only the first reference check is read. A missing check or a null references list gives an
     * empty item list.
     */
    val referenceItems: List<ReferenceItemViewModel> = referenceChecks.firstOrNull()?.references
        ?.map { it.toItem() }
        ?: emptyList()

    val hasReferences: Boolean = referenceItems.isNotEmpty()

    val showEmptyState: Boolean = referenceItems.isEmpty() && isReferencesEmptyStateEnabled
    /**
     * When the empty-state flag is off, both showEmptyState and showReferences are false whatever
     * the items are, while hasReferences ignores the flag.
     */
    val showReferences: Boolean = referenceItems.isNotEmpty() && isReferencesEmptyStateEnabled

    private fun Reference.toItem() =
        ReferenceItemViewModel(this) {
            // Tracking metadata is read when the item is clicked, not when it is built.
            navigator.navigateToReference(this, tracker.trackingMetadata())
        }

    fun onHeadingClicked() {
        tracker.trackHeadingPressed()
        navigator.navigateToReferences(tracker.trackingMetadata())
    }
}

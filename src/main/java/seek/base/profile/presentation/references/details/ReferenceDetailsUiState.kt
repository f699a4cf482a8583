/*
 * Holds the immutable, parcelable state of the reference details screen: the reference shown, the
 * top-start navigation action, and at most one modal, where null means no modal.
 */
package seek.base.profile.presentation.references.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.domain.model.references.Reference
import seek.base.profileshared.presentation.TopStartNavActionType

@Parcelize
internal data class ReferenceDetailsUiState(
    val reference: Reference,
    val modal: ReferenceDetailsModal?,
    val topStartNavActionType: TopStartNavActionType,
) : MviComponent2 {

    /**
     * Parcelable so that a shown modal stays part of the parcelized state.
     */
    @Parcelize
    sealed class ReferenceDetailsModal : Parcelable {
        @Parcelize
        data object LeaveApp : ReferenceDetailsModal()

        @Parcelize
        data object ReferenceCheckInfo : ReferenceDetailsModal()
    }
}

/*
 * Holds the parcelable UI state for the landing component; Data is its only case.
 */
package seek.base.profile.presentation.resumes.component

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.profile.presentation.resumes.component.item.ResumeItemComponentUiState

@Parcelize
public sealed class ResumeLandingState : MviComponent2 {

    /**
     * Defaults leave the sheet closed and show no dialog or snackbar; the view model builds Data
     * with these defaults, so a fresh build clears any open dialog.
     */
    @Parcelize
    public data class Data(
        val resumes: List<ResumeItemComponentUiState>,
        val isSensitiveInformationSheetOpen: Boolean = false,
        val dialog: ResumeLandingDialog? = null,
        val snackBarMessage: Int? = null,
        val nextDefaultResume: String? = null,
        val trackingContext: TrackingContext
    ) : ResumeLandingState()
}

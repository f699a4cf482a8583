package contract

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

/**
 * The apply screen's state: the job loading, its load failed, or the form for the job [jobTitle]
 * with its [pages] in order, the one shown ([currentPage]) and the selected tab (0 the form, 1 the
 * job's details).
 */
sealed class ApplyState : MviComponent2 {
    @Parcelize
    data object Loading : ApplyState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : ApplyState()

    @Parcelize
    data class Content(
        val jobId: String,
        val jobTitle: String,
        val advertiserName: String,
        val pages: List<ApplyPage>,
        val currentPage: ApplyPage,
        val selectedTabIndex: Int = 0,
        val isExitConfirmationShown: Boolean = false,
    ) : ApplyState() {
        /** The shown page's place in the form, from 1. */
        val stepNumber: Int
            get() = pages.indexOf(currentPage) + 1

        val isLastPage: Boolean
            get() = currentPage == pages.last()
    }
}

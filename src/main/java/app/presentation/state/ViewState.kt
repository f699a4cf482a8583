/*
 * Screen state as a sealed set of parcelable cases: loading, loaded questions for one job with its
 * tracking context, or a failure carrying its error reason.
 */
package app.presentation.state

import kotlinx.parcelize.Parcelize
import app.apply.question.RoleQuestion
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviComponent2

public sealed class ViewState : MviComponent2 {
    /**
     * Parcelize generates the Parcelable code, so each state can be saved to and restored from a
     * Bundle.
     */
    @Parcelize
    public data object Loading : ViewState()
    @Parcelize
    public data class Data(
        public val jobId: String,
        public val questions: List<RoleQuestion>,
        public val trackingContext: TrackingContext,
    ) : ViewState()

    @Parcelize
    public data class Error(val errorReason: ErrorReason) : ViewState()
}

/*
 * Carries the tracking context, resume item states and next default resume that seed and later
 * refresh the landing view model's state.
 */
package seek.base.profile.presentation.resumes.component

import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.resumes.component.item.ResumeItemComponentUiState

public data class ResumeLandingComponentArgs(
    public val trackingContext: TrackingContext,
    public val resumes: List<ResumeItemComponentUiState>,
    public val nextDefaultResume: String?
)

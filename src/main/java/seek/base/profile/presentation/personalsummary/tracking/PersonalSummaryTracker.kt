/*
 * Sends analytics for the personal summary section, one event when the section is shown and one
 * when update is pressed. Both go through the visibility statuses helper, whose lambda receives a
 * visibility title and flag. Each event built there is tagged PERSONAL_SUMMARY and passed to the
 * tracking tool.
 */
package seek.base.profile.presentation.personalsummary.tracking

import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.personalsummary.OperationType
import seek.base.profile.presentation.profilevisibility.tracking.ProfileVisibilityStatusesTrackingHelper
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

internal class PersonalSummaryTracker(
    private val trackingTool: TrackingTool,
    private val visibilityStatusesTrackingHelper: ProfileVisibilityStatusesTrackingHelper
) {
    /**
     * The section state comes from the operation type, so Add gives ADD. The helper's title
     * becomes visibilityLevel and its flag becomes isApproachable.
     */
    suspend fun trackSectionDisplayed(
        operationType: OperationType,
        trackingContext: TrackingContext
    ) = visibilityStatusesTrackingHelper.trackVisibilityStatuses { title, isVisible ->
        ProfileSectionDisplayed(
            sectionSubsection = ProfileTrackingSectionSubsection.PERSONAL_SUMMARY,
            sectionState = operationType.toTrackingSectionState(),
            trackingContext = trackingContext,
            visibilityLevel = title,
            isApproachable = isVisible
        ).let(trackingTool::track)
    }

    /**
     * Works like trackSectionDisplayed but uses the update-type mapping and adds isValid, so valid
     * and invalid save attempts can be told apart.
     */
    suspend fun trackUpdatePressed(
        operationType: OperationType,
        isValid: Boolean,
        trackingContext: TrackingContext
    ) = visibilityStatusesTrackingHelper.trackVisibilityStatuses { title, isVisible ->
        ProfileUpdatePressed(
            sectionSubsection = ProfileTrackingSectionSubsection.PERSONAL_SUMMARY,
            updateType = operationType.toTrackingUpdateType(),
            trackingContext = trackingContext,
            visibilityLevel = title,
            isApproachable = isVisible,
            isValid = isValid
        ).let(trackingTool::track)
    }
}

/*
 * Sends the role screen's analytics events through the TrackingTool, each carrying the tracking
 * context given at construction. Presses that change nothing go out as CareerHistoryRolePressed
 * with a label. The impression, delete and save reports reuse the shared profile section events
 * for the career history list and add to the feature data whether the role is unconfirmed.
 */
package seek.base.profile.presentation.careerhistory

import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.role.RoleType
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed
import seek.base.profileshared.presentation.tracking.build
import seek.base.profile.presentation.tracking.ProfileSectionDisplayed
import seek.base.profile.presentation.resumes.tracking.ResumeDialogDisplayed

/**
 * The events of the role screen of the career history: the screen shown, its presses and the
 * changes saved, each with the screen's tracking context.
 */
internal class CareerHistoryRoleTracker(
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
) {
    /**
     * The label string is sent as event data, so renaming one changes what reports receive.
     */
    fun onCancelTapped() = trackingTool.track(CareerHistoryRolePressed("cancel", trackingContext))

    fun onBackTapped() = trackingTool.track(CareerHistoryRolePressed("back", trackingContext))

    fun onAddAnotherTapped() = trackingTool.track(CareerHistoryRolePressed("add another", trackingContext))

    /**
     * Reuses the resume dialog event and passes it only the feature data, not the whole context.
     */
    fun onDialogDisplayed(dialogName: String) = trackingTool.track(ResumeDialogDisplayed(dialogName, trackingContext.featureData))

    /**
     * A new role reports the ADD state and an existing one reports EDIT. For example, isNewRole
     * false with isUnconfirmed true sends EDIT with isUnconfirmed true in the feature data.
     */
    fun trackScreenImpression(isNewRole: Boolean, isUnconfirmed: Boolean) = trackingTool.track(
        ProfileSectionDisplayed(
            ProfileTrackingSectionSubsection.CAREER_HISTORY_CAREER_HISTORY_LIST,
            if (isNewRole) ProfileTrackingSectionState.ADD else ProfileTrackingSectionState.EDIT,
            trackingContext.withFeatureData(mapOf("isUnconfirmed" to isUnconfirmed)),
        ),
    )

    /**
     * Here the unconfirmed flag is derived from the role type rather than passed in as a Boolean.
     */
    fun trackDeleteConfirmed(roleType: RoleType) = trackingTool.track(
        ProfileUpdatePressed(
            ProfileTrackingSectionSubsection.CAREER_HISTORY_CAREER_HISTORY_LIST,
            ProfileTrackingUpdateType.DELETE,
            trackingContext.withFeatureData(mapOf("isUnconfirmed" to (roleType == RoleType.Unconfirmed))),
        ),
    )

    /**
     * The save is reported whether or not the form is valid, and isValid tells the two apart. The
     * feature data also records whether a description was added.
     */
    fun trackSaveTapped(isNewRole: Boolean, isUnconfirmed: Boolean, isRoleDescriptionAdded: Boolean, isValid: Boolean) = trackingTool.track(
        ProfileUpdatePressed(
            ProfileTrackingSectionSubsection.CAREER_HISTORY_CAREER_HISTORY_LIST,
            if (isNewRole) ProfileTrackingUpdateType.ADD else ProfileTrackingUpdateType.EDIT,
            trackingContext.withFeatureData(mapOf("isUnconfirmed" to isUnconfirmed, "isRoleDescriptionAdded" to isRoleDescriptionAdded)),
            isValid = isValid,
        ),
    )
}

/**
 * A press on the role screen that changes nothing: its [label] says which.
 */
internal class CareerHistoryRolePressed(label: String, trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_career_history_role_pressed"
    /**
     * The label is added to the context's feature data through build, under one fixed event name
     * for every press.
     */
    override val data: Map<String, Any?> = trackingContext.featureData.build("label" to label)
}

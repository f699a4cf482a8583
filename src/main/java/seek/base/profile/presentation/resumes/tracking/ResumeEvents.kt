package seek.base.profile.presentation.resumes.tracking

import alerts.ResumeAlertType
import seek.base.common.tracking.SegmentEvent
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.tracking.build

/**
 * The resumes of the profile opened to manage them.
 */
class ProfileResumeManageTapped(trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_resume_manage_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData
}

/**
 * The upload of a resume started, from [currentPage].
 */
class ProfileResumeUploadTapped(currentPage: String, trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "profile_resume_upload_pressed"
    override val data: Map<String, Any?> = trackingContext.featureData.build("currentPage" to currentPage)
}

/**
 * An alert shown on a resume.
 */
class ResumeAlertViewed(alertType: ResumeAlertType, trackingContext: TrackingContext) : SegmentEvent() {
    override val eventName = "resume_alert_viewed"
    override val data: Map<String, Any?> = trackingContext.featureData.build("alertType" to alertType.value)
}

/**
 * A dialog about resumes shown: [dialogName] says which.
 */
class ResumeDialogDisplayed(dialogName: String, trackingParams: Map<String, Any?>) : SegmentEvent() {
    override val eventName = "dialog_displayed"
    override val data: Map<String, Any?> = trackingParams.build("dialogName" to dialogName)
}

/*
 * Sends the profile landing's resume tracking events through TrackingTool, with each method
 * building one event from the tracking context it is given.
 */
package seek.base.profile.presentation.resumes.tracking

import alerts.ResumeAlertType
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.presentation.resumes.component.item.ResumeItemComponentErrorMessage
import seek.base.profile.presentation.resumes.component.item.ResumeItemComponentUiState
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

/**
 * The events of the profile landing's resumes section, as the XML landing's resumes section sends
 * them (ProfileLandingResumesViewModel).
 */
class ResumesTracker(
    private val trackingTool: TrackingTool,
) {
    /**
     * The subsection's section value becomes the currentPage of the upload event.
     */
    fun trackUploadResumeTapped(sectionSubsection: ProfileTrackingSectionSubsection, trackingContext: TrackingContext) =
        trackingTool.track(ProfileResumeUploadTapped(sectionSubsection.section.value, trackingContext))

    fun trackSeeAllResumesTapped(trackingContext: TrackingContext) =
        trackingTool.track(ProfileResumeManageTapped(trackingContext))

    /**
     * Sent with no extra parameters.
     */
    fun trackDialogDisplayed(dialogName: String) =
        trackingTool.track(ResumeDialogDisplayed(dialogName, emptyMap()))

    /**
     * The first resume's alerts: sensitive data and a virus each send their own event.
     */
    fun trackResumeSectionDisplayed(trackingContext: TrackingContext, resume: ResumeItemComponentUiState?) {
        // currentPage is always the PROFILE section here, whatever page the context came from.
        val context = trackingContext.withFeatureData(
            mapOf("currentPage" to ProfileTrackingSectionSubsection.PROFILE.section.value),
        )
        // Only the resume's error decides the alert type; a null resume or a resume with no error
        // sends nothing.
        when (resume?.errorMessage) {
            ResumeItemComponentErrorMessage.SENSITIVE_DATA_DETECTED ->
                trackingTool.track(ResumeAlertViewed(ResumeAlertType.SensitiveData, context))
            ResumeItemComponentErrorMessage.VIRUS_DETECTED ->
                trackingTool.track(ResumeAlertViewed(ResumeAlertType.Virus, context))
            null -> Unit
        }
    }
}

/*
 * Tracking event for one application row shown in the activity view. Its constructor values become
 * a property map once, at construction, layered over the shared applied-jobs page properties.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import app.applications.events.AppliedStatus

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.apply.presentation.application.tracking.ApplicationCurrentPageSubsectionTrackingProperties
import seek.base.common.tracking.SegmentEvent

internal class MyActivityApplicationDisplayed(
    private val currentPageSubsection: ApplicationCurrentPageSubsectionTrackingProperties,
    private val jobId: String,
    private val isExternal: Boolean,
    private val jobHasRoleRequirements: Boolean,
    private val isExpired: Boolean,
    private val applicationStatusType: AppliedStatus,
    private val numberOfRecommendedJobsDisplayed: Int,
) : SegmentEvent() {
    override val eventName = "my_activity_application_displayed"
    /**
     * The external and expired flags are sent as labels from AppliedJobsTrackingFormats, and the
     * status as its toString text. On a key clash, the entries here replace the page properties.
     */
    override val data = AppliedJobsTrackingFormats.pageProperties + mapOf(
        "currentPageSubsection" to currentPageSubsection.value,
        "numberOfRecommendedJobsDisplayed" to numberOfRecommendedJobsDisplayed,
        "job_id" to jobId,
        "jobApplicationType" to AppliedJobsTrackingFormats.externalLabel(isExternal),
        "jobHasRoleRequirements" to jobHasRoleRequirements,
        "jobStatus" to AppliedJobsTrackingFormats.expiredLabel(isExpired),
        "jobApplicationStatus" to applicationStatusType.toString(),
    )
}

/*
 * Turns page actions into analytics events sent through TrackingTool. Most methods go through
 * track, which wraps an event name, the optional tab subsection and any extra properties in
 * ApplicationPageEvent. That event's data merges the shared page properties, the subsection and
 * the extras. trackApplicationTabSelected instead sends a MyActivityApplicationDisplayed built
 * from the job's state. toAppliedStatus maps status icons for both that event and the apply event.
 */
package applicationtracking

import app.applications.events.AppliedStatus
import applicationui.ApplicationStatusIcon
import apply.tracking2.AppliedJobsTrackingFormats
import seek.base.apply.presentation.application.tracking.ApplicationCurrentPageSubsectionTrackingProperties
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityApplicationDisplayed
import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.TrackingTool

/**
 * Tracks what the candidate does on an application's page, each event with the page's properties
 * and the tab it happened on.
 */
class ApplicationTracker(
    private val trackingTool: TrackingTool,
) {

    /**
     * A private event type, so every page event shares one property layout built the same way.
     */
    private class ApplicationPageEvent(
        override val eventName: String,
        subsection: ApplicationCurrentPageSubsectionTrackingProperties?,
        properties: Map<String, Any?> = emptyMap(),
    ) : SegmentEvent() {
        /**
         * Maps are joined left to right and later keys win. So an extra property overrides the
         * subsection entry, and that entry overrides a page property with the same key.
         * listOfNotNull drops the subsection pair when subsection is null, so the key is left out
         * rather than sent as null.
         */
        override val data: Map<String, Any?> = AppliedJobsTrackingFormats.pageProperties +
            listOfNotNull(subsection?.let { "currentPageSubsection" to it.value }).toMap() + properties
    }

    /**
     * With the default empty properties, the event carries only the page properties and the
     * subsection.
     */
    private fun track(name: String, subsection: ApplicationCurrentPageSubsectionTrackingProperties?, properties: Map<String, Any?> = emptyMap()) =
        trackingTool.track(ApplicationPageEvent(name, subsection, properties))

    /**
     * The banner events differ only in name. The caller says which subsection the banner was on.
     */
    fun trackBannerShown(subsection: ApplicationCurrentPageSubsectionTrackingProperties) = track("application_banner_displayed", subsection)

    fun trackBannerClicked(subsection: ApplicationCurrentPageSubsectionTrackingProperties) = track("application_banner_pressed", subsection)

    /**
     * job_id goes in as an extra property next to the subsection.
     */
    fun trackJobShared(jobId: String, subsection: ApplicationCurrentPageSubsectionTrackingProperties) =
        track("application_job_share_pressed", subsection, mapOf("job_id" to jobId))

    /**
     * Pressed, dismissed and succeeded are three separate event names. Nothing here ties them
     * together, so each is sent by its own call.
     */
    fun trackDeleteApplication(subsection: ApplicationCurrentPageSubsectionTrackingProperties) = track("application_delete_pressed", subsection)

    fun trackDeleteDismissed(subsection: ApplicationCurrentPageSubsectionTrackingProperties) = track("application_delete_dismissed", subsection)

    fun trackDeleteSucceeded(subsection: ApplicationCurrentPageSubsectionTrackingProperties) = track("application_delete_succeeded", subsection)

    fun trackDetailsViewed(subsection: ApplicationCurrentPageSubsectionTrackingProperties) = track("application_details_viewed", subsection)

    /**
     * The event carries the new tab as its subsection and the old one under
     * previousPageSubsection. For example, moving from APPLICATION to JOB_DETAILS sends
     * currentPageSubsection as JOB_DETAILS's value and previousPageSubsection as APPLICATION's
     * value.
     */
    fun trackTabChanged(
        from: ApplicationCurrentPageSubsectionTrackingProperties,
        to: ApplicationCurrentPageSubsectionTrackingProperties,
    ) = track("application_tab_changed", to, mapOf("previousPageSubsection" to from.value))

    /**
     * The application tab shown: the application's job, its latest status and how many similar jobs
     * it shows.
     */
    fun trackApplicationTabSelected(
        analyticsJobId: String,
        isApplied: Boolean,
        isClosed: Boolean,
        isRolesTemplate: Boolean,
        statusIcon: ApplicationStatusIcon,
        similarRecommendations: Int?,
    ) = trackingTool.track(
        MyActivityApplicationDisplayed(
            currentPageSubsection = ApplicationCurrentPageSubsectionTrackingProperties.APPLICATION,
            jobId = analyticsJobId,
            isExternal = !isApplied,
            jobHasRoleRequirements = isRolesTemplate,
            isExpired = isClosed,
            applicationStatusType = statusIcon.toAppliedStatus(),
            numberOfRecommendedJobsDisplayed = similarRecommendations ?: 0,
        )
    )

    /**
     * Always tagged with the JOB_DETAILS subsection, whichever tab the caller is on.
     */
    fun trackJobTabSelected(analyticsJobId: String) =
        track("application_job_details_displayed", ApplicationCurrentPageSubsectionTrackingProperties.JOB_DETAILS, mapOf("job_id" to analyticsJobId))

    /**
     * Sent with no subsection. jobStatus comes from expiredLabel(isClosed), and the status goes
     * out as the AppliedStatus's toString() text rather than as the value itself.
     */
    fun trackApplyClicked(
        analyticsJobId: String,
        isApplied: Boolean,
        isClosed: Boolean,
        isRolesTemplate: Boolean,
        statusIcon: ApplicationStatusIcon,
    ) = track(
        "application_apply_pressed", null,
        mapOf(
            "job_id" to analyticsJobId,
            "jobStatus" to AppliedJobsTrackingFormats.expiredLabel(isClosed),
            "jobHasRoleRequirements" to isRolesTemplate,
            "jobApplicationStatus" to statusIcon.toAppliedStatus().toString(),
            "isApplied" to isApplied,
        )
    )

    /**
     * No subsection is sent, and analyticsPos goes out unchanged as position.
     */
    fun trackSimilarJobClicked(analyticsJobId: String, analyticsPos: Int) =
        track("application_similar_job_pressed", null, mapOf("job_id" to analyticsJobId, "position" to analyticsPos))

    /**
     * The when is used as a value, so it must cover all three icons. Adding an icon to the enum
     * stops compilation here until it is mapped.
     */
    private fun ApplicationStatusIcon.toAppliedStatus(): AppliedStatus = when (this) {
        ApplicationStatusIcon.Applied -> AppliedStatus.Applied
        ApplicationStatusIcon.Viewed -> AppliedStatus.Viewed
        ApplicationStatusIcon.NotSuitable -> AppliedStatus.NotSuitable
    }
}

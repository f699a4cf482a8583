/*
 * Sends save and unsave analytics events for a single job through the TrackingTool. Each track
 * method builds its event from the job id converted with parseIntOrZero and the product type's
 * value. Pressed and succeeded events also carry the trackingContext. trackJobViewed,
 * onJobTypeChanged and onExpandedChanged are open and empty, so they do nothing unless a subclass
 * overrides them. The protected getters let subclasses read the constructor values.
 */
package seek.base.jobs.presentation.compose.jobItem

import seek.base.common.utils.TrackingTool
import seek.base.common.utils.parseIntOrZero
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.save.tracking.JobSaveErrored
import seek.base.jobs.presentation.save.tracking.JobSavePressed
import seek.base.jobs.presentation.save.tracking.JobSaveSucceeded
import seek.base.jobs.presentation.save.tracking.JobUnsavePressed
import seek.base.jobs.presentation.save.tracking.JobUnsaveSucceeded
import seek.base.jobs.presentation.snippet.events.JobUnsaveErrored

public open class JobSaveTracker(
    private val trackingTool: TrackingTool,
    private val jobId: String,
    private val jobProductType: JobProductType,
    private val trackingContext: TrackingContext,
) {
    /**
     * The track methods below read the job id, product type and tracking context through these
     * getters. They use the trackingTool field directly.
     */
    protected fun getJobId(): String = jobId

    protected fun getJobProductType(): JobProductType = jobProductType

    protected fun getTrackingContext(): TrackingContext = trackingContext

    protected fun getTrackingTool(): TrackingTool = trackingTool

    /**
     * This method is empty here, so calling it on a plain JobSaveTracker records nothing.
     */
    public open fun trackJobViewed(
        jobId: Int,
        jobTitle: String,
        isSaved: Boolean,
        isApplied: Boolean,
        isViewed: Boolean,
        tags: List<String>,
        recruiterId: String?,
        aiBulletPointSize: Long?,
    ) {
    }

    public open fun onJobTypeChanged(jobType: JobType) {
    }

    public open fun onExpandedChanged(expanded: Boolean) {
    }

    /**
     * Error events carry only the job id and referring page, with no trackingContext.
     */
    public fun trackSaveErrored() {
        trackingTool.track(
            JobSaveErrored(
                jobId = getJobId().parseIntOrZero(),
                referringPage = getJobProductType().value,
            ),
        )
    }

    public fun trackSavePressed() {
        trackingTool.track(
            JobSavePressed(
                jobId = getJobId().parseIntOrZero(),
                referringPage = getJobProductType().value,
                trackingContext = getTrackingContext(),
            ),
        )
    }

    public fun trackSaveSucceeded() {
        trackingTool.track(
            JobSaveSucceeded(
                jobId = getJobId().parseIntOrZero(),
                referringPage = getJobProductType().value,
                trackingContext = getTrackingContext(),
            ),
        )
    }

    public fun trackUnsaveErrored() {
        trackingTool.track(
            JobUnsaveErrored(
                jobId = getJobId().parseIntOrZero(),
                referringPage = getJobProductType().value,
            ),
        )
    }

    /**
     * The trailing positional null fills the event's fourth parameter, after the three named
     * arguments.
     */
    public fun trackUnsavePressed() {
        trackingTool.track(
            JobUnsavePressed(
                jobId = getJobId().parseIntOrZero(),
                referringPage = getJobProductType().value,
                trackingContext = getTrackingContext(),
                null,
            ),
        )
    }

    /**
     * The succeeded events are built the same way as the pressed ones, so both carry the same job
     * id, page and context for one tracker instance.
     */
    public fun trackUnsaveSucceeded() {
        trackingTool.track(
            JobUnsaveSucceeded(
                jobId = getJobId().parseIntOrZero(),
                referringPage = getJobProductType().value,
                trackingContext = getTrackingContext(),
            ),
        )
    }
}

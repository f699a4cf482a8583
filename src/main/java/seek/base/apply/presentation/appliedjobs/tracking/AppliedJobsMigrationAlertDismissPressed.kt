/*
 * A tracking event for dismissing the applied jobs migration alert, sent with only the shared page
 * properties.
 */
package seek.base.apply.presentation.appliedjobs.tracking

import apply.tracking2.AppliedJobsTrackingFormats

import seek.base.common.tracking.SegmentEvent

internal class AppliedJobsMigrationAlertDismissPressed : SegmentEvent() {
    override val eventName = "applied_jobs_migration_alert_dismiss_pressed"
    override val data = AppliedJobsTrackingFormats.pageProperties
}

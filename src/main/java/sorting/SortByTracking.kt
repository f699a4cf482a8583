package sorting

import apply.tracking2.AppliedJobsTrackingFormats
import seek.base.apply.domain.model.appliedjobs.SortBy

/**
 * The sort as tracking names it, e.g. "applied_date_desc".
 */
fun SortBy.toTrackingValue(): String = AppliedJobsTrackingFormats.toSortKey(this)

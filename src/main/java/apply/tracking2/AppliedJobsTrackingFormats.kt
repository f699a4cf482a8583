/*
 * Holds the fixed strings used in applied-jobs analytics: page properties, sort keys, and short
 * labels for external and expired status.
 */
package apply.tracking2

import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortBy
import seek.base.apply.domain.model.appliedjobs.SortingMode

object AppliedJobsTrackingFormats {

val pageProperties: Map<String, String> = mapOf(
    "currentPageSection" to "applied jobs"
)

/**
 * Joins the field name and order name with an underscore; for example, company name ascending
 * gives company_name_asc. Both whens are exhaustive over their enums, so a new enum value will not
 * compile until it gets a label.
 */
fun toSortKey(sortBy: SortBy): String {
    val type = when (sortBy.appliedJobSort) {
        AppliedJobSort.APPLICATION_DATE -> "applied_date"
        AppliedJobSort.COMPANY_NAME -> "company_name"
        AppliedJobSort.JOB_TITLE -> "job_title"
    }
    val order = when (sortBy.sortingMode) {
        SortingMode.ASC -> "asc"
        SortingMode.DESC -> "desc"
    }
    return "${type}_$order"
}

fun externalLabel(isExternal: Boolean): String =
    if (isExternal)
        "LO"
    else
        "NLO"

fun expiredLabel(isExpired: Boolean): String =
    if (isExpired)
        "Expired"
    else
        "Active"
}

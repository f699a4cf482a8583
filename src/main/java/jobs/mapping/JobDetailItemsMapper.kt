/*
 * Turns a refetched job-details response into the detail items shown for a job. toJobDetailItems
 * calls the badges mapper first and the salary-match mapper second, and drops whichever result is
 * null. Only the badges mapper can return null, so the list always holds the salary-match item,
 * with the badges item before it when present.
 */
package jobs.mapping

import seek.base.jobs.data.graphql.JobDetailsRefetchQuery
import seek.base.jobs.domain.model.SalaryMatchDomainModel
import seek.base.jobs.domain.model.SalaryMatchType
import seek.base.jobs.domain.model.detail.JobDetailBadge
import seek.base.jobs.domain.model.detail.JobDetailBadgesItem
import seek.base.jobs.domain.model.detail.JobDetailItem
import seek.base.jobs.domain.model.detail.JobDetailSalaryMatchItem

internal fun JobDetailsRefetchQuery.JobDetails.toJobDetailItems(): List<JobDetailItem> {
    // buildList takes nullable elements so both mapper results can be added directly;
    // filterNotNull then removes a missing badges item. For example, a job with no badges gives a
    // list holding only the salary-match item.
    return buildList<JobDetailItem?> {
        add(toJobDetailBadgesItem())
        add(toJobDetailSalaryMatchItem())
    }.filterNotNull()
}

internal fun JobDetailsRefetchQuery.JobDetails.toJobDetailBadgesItem(): JobDetailBadgesItem? {
    val badges = badges?.badges
    // A null or empty badge list yields no item. A non-empty list whose entries all lack a badge
    // value still yields an item, with an empty badges list.
    return if (badges.isNullOrEmpty()) {
        null
    } else {
        JobDetailBadgesItem(
            jobId = job.id.toInt(),
            badges = badges.mapNotNull { badge ->
                val interactiveBaseBadge = badge?.onJobDetailsInteractiveBaseBadge
                val responsiveHirerBadge = badge?.onJobDetailsResponsiveHirerBadge

                JobDetailBadge(
                    badgeType = badge?.badge ?: return@mapNotNull null,
                    displayText = badge.displayText,
                    message = interactiveBaseBadge?.message,
                    badgeScore = responsiveHirerBadge?.badgeScore,
                )
            }
        )
    }
}

internal fun JobDetailsRefetchQuery.JobDetails.toJobDetailSalaryMatchItem(): JobDetailSalaryMatchItem {
    return JobDetailSalaryMatchItem(
        jobId = job.id.toInt(),
        salaryMatch = if (personalised == null) {
            SalaryMatchDomainModel(
                type = SalaryMatchType.JOB_PROFILE_NO_LOGIN,
                description = null,
                countryName = null,
            )
        } else {
            when (personalised?.salaryMatch?.__typename) {
                SalaryMatchType.JOB_PROFILE_SALARY_MATCH.type -> {
                    SalaryMatchDomainModel(
                        type = SalaryMatchType.JOB_PROFILE_SALARY_MATCH,
                        description = personalised?.salaryMatch?.onJobProfileSalaryMatch?.salaryPreference?.description,
                        countryName = personalised?.salaryMatch?.onJobProfileSalaryMatch?.salaryPreference?.country?.name,
                    )
                }

                SalaryMatchType.JOB_PROFILE_SALARY_NO_MATCH.type -> {
                    SalaryMatchDomainModel(
                        type = SalaryMatchType.JOB_PROFILE_SALARY_NO_MATCH,
                        description = null,
                        countryName = null,
                    )
                }

                SalaryMatchType.JOB_PROFILE_MISSING_SALARY_PREFERENCE.type -> {
                    SalaryMatchDomainModel(
                        type = SalaryMatchType.JOB_PROFILE_MISSING_SALARY_PREFERENCE,
                        description = null,
                        countryName = null,
                    )
                }

                else -> {
                    null
                }
            }
        }
    )
}

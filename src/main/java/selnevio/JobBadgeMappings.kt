/*
 * Converts job-detail badge data into analytics badge values. One function reads a raw name and
 * score map and may yield a responsive-hirer context. The other maps typed badges to JobBadge
 * entries and drops unsupported types.
 */
package selnevio

import au.com.branonex.eventcatalogue.events.JobBadge
import au.com.branonex.eventcatalogue.events.SelneVioContext
import au.com.branonex.eventcatalogue.events.SelneVioContextName
import jobdetail.action.JobDetailBadge2
import seek.base.jobs.domain.model.detail.JobDetailBadgeType

fun Map<String, Any>?.parseResponsiveHirerBadges(): List<SelneVioContext>? {
    val badgeType = this?.get("name") as? String
    // Any Number is accepted for score, so an Int 4 becomes 4.0. A missing or non-numeric score
    // stays null, but the context is still built when the name matches.
    val score = (this?.get("score") as? Number)?.toDouble()

    // A null receiver or any other name returns null rather than an empty list.
    return if (badgeType == JobDetailBadgeType.RESPONSIVE_HIRER.value) {
        listOf(SelneVioContext(SelneVioContextName.ResponsiveHirer, score))
    } else {
        null
    }
}

fun List<JobDetailBadge2>?.toSelneVio(): List<JobBadge>? {
    val usingBadgeTypes = setOf(
        JobDetailBadgeType.TOP_APPLICANT,
        JobDetailBadgeType.URGENTLY_HIRING,
        JobDetailBadgeType.IMMEDIATE_START,
        JobDetailBadgeType.RESPONSIVE_HIRER,
    )

    // Badges with a null type are dropped, and a null receiver list gives null.
    return this?.mapNotNull {
        val badgeType = it.badgeType
        if (badgeType != null && badgeType in usingBadgeTypes) {
            when (badgeType) {
                JobDetailBadgeType.TOP_APPLICANT -> JobBadge.TopApplicant
                JobDetailBadgeType.RESPONSIVE_HIRER -> JobBadge.ResponsiveHirer
                // Immediate-start and urgently-hiring both become JobBadge.Urgent, so a list
                // holding both yields Urgent twice, because duplicates are not removed.
                JobDetailBadgeType.IMMEDIATE_START -> JobBadge.Urgent
                JobDetailBadgeType.URGENTLY_HIRING -> JobBadge.Urgent
            }
        } else {
            null
        }
    }
}

/*
 * Turns a tag map's keys into tracking badge lists; the map values are never read.
 * filterTrackingBadges keeps known keys, narrows them for premium jobs, and removes badges that
 * are outranked by apply state or progress. toJobBadgeList converts the surviving strings to
 * JobBadge values. buildTrackingTags separately assembles tags for the top-applicant and
 * urgently-hiring cases.
 */
package selnevio

import au.com.branonex.eventcatalogue.events.JobBadge
import seek.base.jobs.presentation.detail.tracking.JdvSelneVio

// Remove tracking badges that would be misleading or contradictory when applied, and keep only the ones allowed on premium jobs.
fun Map<String, String>?.filterTrackingBadges(isApplied: Boolean?, isPremium: Boolean? = false): List<String>? {
    // Output order follows the map's key iteration, not this list. Keys outside this list, such as
    // "SEEN", are dropped here.
    val trackingOnlyBadges = listOf(
        "EXPIRES_SOON",
        "EARLY_APPLICANT",
        "URGENT",
        "NEW",
        "UNSEEN",
        "VISITED_APP_SITE",
        "VIEWED",
        "APP_STARTED",
        "APP_FINISHED",
        "TOP_APPLICANT"
    )

    val allowedBadgesForPremiumJobs = listOf(
        "EXPIRES_SOON", "EARLY_APPLICANT", "URGENT", "TOP_APPLICANT"
    )

    // A null map, or a result left with no badges, yields null.
    return this
        ?.let { tags -> tags.keys.filter { it in trackingOnlyBadges }.toMutableList() }
        ?.let { badges ->
            badges.takeIf {
                // A null isPremium is treated like false, so the full list is kept.
                isPremium == true
            }?.let { onlyBadges ->
                onlyBadges.filter { it in allowedBadgesForPremiumJobs }.toMutableList()
            } ?: badges
        }
        ?.apply {
            // An applied job with EXPIRES_SOON and EARLY_APPLICANT keeps neither. An unapplied job
            // with both keeps only EXPIRES_SOON.
            if (isApplied == true) {
                remove("EXPIRES_SOON")
                remove("EARLY_APPLICANT")
            } else {
                if (this.contains("EXPIRES_SOON")) {
                    remove("EARLY_APPLICANT")
                }
            }
            // Progress badges form a ladder: APP_FINISHED, then APP_STARTED, then
            // VISITED_APP_SITE, then VIEWED. Only the highest one present stays, so {VIEWED,
            // APP_STARTED} becomes {APP_STARTED}.
            if (this.contains("APP_FINISHED")) {
                remove("VISITED_APP_SITE")
                remove("VIEWED")
                remove("APP_STARTED")
            } else if (this.contains("APP_STARTED")) {
                remove("VISITED_APP_SITE")
                remove("VIEWED")
            } else if (this.contains("VISITED_APP_SITE")) {
                remove("VIEWED")
            }
        }?.takeIf { it.isNotEmpty() }
}

/**
 * The top-applicant tag comes first when shown. The urgently-hiring tag is added only when its
 * tracking value appears as a key, and at most once.
 */
fun Map<String, String>.buildTrackingTags(topApplicantBadgeShown: Boolean): List<String> {
    val trackingTags = mutableListOf<String>()

    if (topApplicantBadgeShown) {
        trackingTags.add(JdvSelneVio.TopApplicantBadge.trackingValue)
    }

    this.keys.firstOrNull {
        it == JdvSelneVio.UrgentlyHiring.trackingValue
    }?.apply {
        trackingTags.add(this)
    }

    return trackingTags
}

/**
 * Unknown strings are skipped. "SEEN" is mapped here even though it is not among the keys
 * filterTrackingBadges keeps.
 */
fun List<String>?.toJobBadgeList(): List<JobBadge>? =
    this?.mapNotNull {
        when (it) {
            "URGENT" -> JobBadge.Urgent
            "NEW" -> JobBadge.New
            "SEEN" -> JobBadge.Seen
            "UNSEEN" -> JobBadge.Unseen
            "VIEWED" -> JobBadge.Viewed
            "TOP_APPLICANT" -> JobBadge.TopApplicant
            "EXPIRES_SOON" -> JobBadge.ExpiresSoon
            "APP_STARTED" -> JobBadge.AppStarted
            "APP_FINISHED" -> JobBadge.AppFinished
            "EARLY_APPLICANT" -> JobBadge.EarlyApplicant
            "VISITED_APP_SITE" -> JobBadge.VisitedAppSite
            else -> null
        }
    }

/*
 * Builds the badge text for a job card. Premium or promoted jobs get the featured string resource.
 * Otherwise a non-blank listing date is shown, followed by " • " and the text of the most advanced
 * activity tag when one exists. With no usable date the result is null.
 */
package seek.base.jobs.presentation.compose.jobItem

import jobs.presentation.jobcard.JobData
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagsList

public fun buildBadgeText(
    jobData: JobData,
    tags: TagsList?,
): StringOrRes? {
    val postedAndViewedText = jobData.listingDate
    return when {
        // Featured wins over everything, so a premium job with a listing date and a viewed tag
        // still shows only the featured string.
        jobData.isPremium || jobData.isPromoted -> {
            StringResource(R.string.badge_featured)
        }
        // A null, empty or whitespace-only listing date goes to the null branch, so any activity
        // tags are dropped with it.
        !postedAndViewedText.isNullOrBlank() -> {
            val activityText =
                if (tags != null) {
                    val isViewed = tags.containsTag(Tag.VIEWED)
                    val isVisitedAppSite = tags.containsTag(Tag.VISITED_APP_SITE)
                    val isAppStarted = tags.containsTag(Tag.APP_STARTED)
                    if (isViewed || isVisitedAppSite || isAppStarted) {
                        // Most advanced activity wins: app started, then visited site, then viewed
                        val badgeToShow =
                            when {
                                isAppStarted -> Tag.APP_STARTED
                                isVisitedAppSite -> Tag.VISITED_APP_SITE
                                else -> Tag.VIEWED
                            }
                        // This line is reached only after containsTag confirmed the chosen tag, so
                        // the lookup is for a tag known to be in the list.
                        tags.findByTag(badgeToShow).value
                    } else {
                        null
                    }
                } else {
                    null
                }

            buildString {
                append(postedAndViewedText)
                // Example: date "2d ago" with only VIEWED tagged as "Viewed" gives "2d ago •
                // Viewed". A blank tag value leaves just "2d ago".
                if (!activityText.isNullOrBlank()) {
                    append(" • ")
                    append(activityText)
                }
            }.let { SimpleString(it) }
        }
        else -> null
    }
}

/*
 * Converts the AldaNia query result into profile performance domain data. When the viewer or its
 * insights summary is missing, it returns an empty value with blank labels, zero days, no
 * activities and non-public visibility.
 */
package app.homefeed.mapping

import seek.base.home.data.graphql.CareerFeedAldaNiaQuery
import seek.base.home.domain.model.insight.profile.CareerFeedAldaNiaData
import seek.base.home.domain.model.insight.profile.AldaNiaActivity

fun CareerFeedAldaNiaQuery.Data.toCareerFeedAldaNiaData(): CareerFeedAldaNiaData {
    val summary = viewer?.careerFeedProfilePerformanceInsightsSummary
    val visibility = viewer?.profileVisibility2

    if (viewer == null || summary == null) {
        return CareerFeedAldaNiaData(
            label = "",
            durationInDays = 0,
            activities = emptyList(),
            isPublicVisibility = false,
            profileVisibilityId = "",
            profileVisibilityName = ""
        )
    }

    // Visibility may be missing on its own. In that case the summary is still mapped, the
    // visibility id and name are blank, and isPublicVisibility is false.
    return CareerFeedAldaNiaData(
        label = summary.label,
        durationInDays = summary.durationInDays,
        activities = summary.activities.map { summaryItem ->
            AldaNiaActivity(
                activity = summaryItem.activity,
                label = summaryItem.label,
                description = summaryItem.description,
                count = summaryItem.entries.firstOrNull()?.count ?: 0
            )
        },
        isPublicVisibility = visibility?.id == "Public",
        profileVisibilityId = visibility?.id ?: "",
        profileVisibilityName = visibility?.name ?: ""
    )
}

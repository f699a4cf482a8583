@file:JvmName("CareerFeedAldaNiaDataKt")

package seek.base.home.domain.model.insight.profile

/**
 * Mock profile insights data.
 */
val mockCareerFeedAldaNiaData = CareerFeedAldaNiaData(
    label = "Your profile performance",
    durationInDays = 90,
    activities = listOf(
        AldaNiaActivity(
            activity = "views",
            label = "Profile views",
            description = "Number of times your profile was viewed",
            count = 25,
        ),
        AldaNiaActivity(
            activity = "searches",
            label = "Search appearances",
            description = "Number of times you appeared in search results",
            count = 10,
        ),
    ),
    isPublicVisibility = true,
    profileVisibilityId = "Public",
    profileVisibilityName = "Public",
)

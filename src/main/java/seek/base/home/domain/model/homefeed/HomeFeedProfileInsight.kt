/*
 * A profile insight is either an activity count over a span of days or a profile nudge, and both
 * carry an optional avatar URL and cache key.
 */
package seek.base.home.domain.model.homefeed

sealed interface HomeFeedProfileInsight {
    data class Activity(
        val id: String,
        val durationInDays: Int,
        val type: ActivityType,
        val count: Int,
        val lastRefreshedAt: String?,
        val avatarUrl: String?,
        val avatarCacheKey: String?,
    ) : HomeFeedProfileInsight

    data class ProfileUpdate(
        val id: String,
        val nudgeKind: NudgeKind,
        val avatarUrl: String?,
        val avatarCacheKey: String?,
    ) : HomeFeedProfileInsight

    /**
     * Tells whether an Activity count refers to views or to searches.
     */
    enum class ActivityType {
        VIEWS,
        SEARCHES,
    }

    enum class NudgeKind {
        PROFILE_UPDATE,
        PROFILE_VISIBILITY,
    }
}

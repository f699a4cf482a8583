/*
 * Bundles four boolean flags and one integer count for home feed settings into a single immutable
 * value.
 */
package seek.base.home.domain.model.homefeed

import kotlinx.serialization.Serializable

/**
 * None of the five properties has a default, so each one must be present when decoding.
 */
@Serializable
data class HomeFeedExperiment(
    val hideLastAndSavedSearchesOnHome: Boolean,
    val homeRecommendedJobsNumberOfRecs: Int,
    val homeRecommendedJobsShowFullCardData: Boolean,
    val navigationHideRecommendedJobsTab: Boolean,
    val showLastAndSavedSearchesOnSearchFormViaHome: Boolean
)

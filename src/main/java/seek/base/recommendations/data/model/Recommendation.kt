package seek.base.recommendations.data.model

import seek.base.jobs.domain.model.FeedbackReasonData

/**
 * What a recommendation carries; only jobs are recommended today.
 */
sealed class Recommendation {
    data class JobData(
        val id: String,
        val isNew: Boolean,
        val title: String,
        val advertiserName: String,
        val location: String?,
        val salary: String?,
        val listedDateFriendly: String?,
        val logo: String?,
        val workType: String?,
        val currencyLabel: String?,
        val abstract: String?,
        val bullets: List<String>,
        val tags: Map<String, String>?,
        val feedbackReasons: List<FeedbackReasonData> = emptyList(),
        val solMetadata: Map<String, Any> = emptyMap(),
    ) : Recommendation()
}

/**
 * The similar jobs of one job, as the recommendations service returns them.
 */
data class SimilarJobsDataModel(
    val id: String?,
    val jobs: List<Recommendation.JobData>,
    val solMetadata: Map<String, Any>?,
)

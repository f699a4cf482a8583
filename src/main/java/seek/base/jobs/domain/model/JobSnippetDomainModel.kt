package seek.base.jobs.domain.model

import seek.base.common.time.SeekDateTime

/**
 * A recommended job as listed on home and in similar jobs.
 */
data class JobSnippetDomainModel(
    val id: String,
    val isNew: Boolean,
    val title: String,
    val advertiserName: String,
    val location: String?,
    val salary: String?,
    val workType: String?,
    val abstract: String?,
    val bullets: List<String>,
    val listedDateFriendly: String?,
    val currencyLabel: String?,
    val logo: String?,
    val tags: Map<String, String>?,
    val workArrangementsDisplay: String? = null,
    val feedbackReasons: List<FeedbackReasonData> = emptyList(),
    val listedDate: SeekDateTime? = null,
    val isSaved: Boolean = false,
    val recruiterInfo: RecruiterInfo? = null,
)

/**
 * A listing in a recommendation list: the job and the recommender's metadata for it.
 */
interface JobListingDomainModel {
    val jobSnippet: JobSnippetDomainModel
    val solMetaData: Map<String, Any>
}

/**
 * A reason a candidate can give for hiding a recommended job, with the job preference it saves.
 */
data class FeedbackReasonData(
    val reason: String,
    val typeId: String,
    val displayItem: String?,
    val displaySubmittedItem: String,
    val saveJobPreferencesArgs: SaveJobPreferencesArgs,
)

data class SaveJobPreferencesArgs(
    val reason: String,
    val typeId: String,
)

/**
 * The card of a recommended job; its recommender metadata travels with the card.
 */
fun JobListingDomainModel.toJobCardDomainModel(): JobCardDomainModel = with(jobSnippet) {
    JobCardDomainModel(
        id = id,
        title = title,
        advertiserName = advertiserName,
        location = location,
        workType = workType,
        workArrangementDisplay = workArrangementsDisplay,
        bulletPoints = bullets,
        abstract = abstract,
        salary = salary,
        currencyLabel = currencyLabel,
        listedDateFriendly = listedDateFriendly,
        logo = logo,
        isNew = isNew,
        solMetaData = solMetaData,
        recruiterInfo = recruiterInfo,
    )
}

package seek.base.jobs.data.model.save

/**
 * Where a job was saved from, as written into the saved-job source JSON.
 */
@Suppress("EnumEntryName")
enum class SaveJobOriginDataModel {
    jobDetails,
    linkoutApply,
    serp,
    recommendationsList,
    savedJobsList,
}

package seek.base.search.domain.model.saved

/**
 * The candidate's saved searches as the saved-searches repository hands them out.
 */
data class GetSavedSearchesResult(
    val candidateSavedSearchDomainModels: List<CandidateSavedSearchDomainModel>,
)

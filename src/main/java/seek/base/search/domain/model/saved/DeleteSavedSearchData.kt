package seek.base.search.domain.model.saved

/**
 * The saved search to delete, by id.
 */
data class DeleteSavedSearchData(
    val id: String,
)

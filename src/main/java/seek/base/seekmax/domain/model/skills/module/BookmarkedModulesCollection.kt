package seek.base.seekmax.domain.model.skills.module


/**
 * The viewer's bookmarked modules loaded so far, the token of the next page (null on the last) and
 * how many there are in all.
 */
data class BookmarkedModulesCollection(
    val modules: List<BookmarkedModule>,
    val nextPage: String?,
    val totalCount: Int,
)

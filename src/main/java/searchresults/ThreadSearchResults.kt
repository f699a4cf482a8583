package searchresults

/**
 * One page of a learning search (modules and threads, in the server's order), the cursor it ends
 * at and whether another page follows.
 */
data class ThreadSearchResults(
    val items: List<Any>,
    val cursor: Int,
    val hasNextPage: Boolean,
)

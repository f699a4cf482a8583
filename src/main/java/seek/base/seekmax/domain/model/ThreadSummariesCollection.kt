package seek.base.seekmax.domain.model

import app.social.thread.ThreadPost

/**
 * One page of threads; cursor is where the next page starts.
 */
data class ThreadSummariesCollection(
    val threadSummaries: List<ThreadPost>,
    val cursor: Int,
    val hasNextPage: Boolean,
    val totalAmount: Int,
) {
    companion object {
        fun empty() = ThreadSummariesCollection(
            threadSummaries = emptyList(),
            cursor = 0,
            hasNextPage = false,
            totalAmount = 0,
        )
    }
}

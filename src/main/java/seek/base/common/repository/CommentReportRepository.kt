package seek.base.common.repository

/**
 * A repository that only sends a change (a report, a piece of feedback) and returns nothing.
 */
interface CommentReportRepository<DELTA> {
    suspend fun update(delta: DELTA)
}

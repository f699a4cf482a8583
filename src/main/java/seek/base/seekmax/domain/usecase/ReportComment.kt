/*
 * Sends a comment report to the comment report repository as a single update call, run inside
 * withSeekDispatcher.
 */
package seek.base.seekmax.domain.usecase

import seekmaxparams.CommentReportDelta
import seek.base.common.repository.CommentReportRepository
import seek.base.common.threading.withSeekDispatcher

/**
 * Reports a community comment for moderation.
 */
class ReportComment(
    private val reportSeekMaxCommentRepository: CommentReportRepository<CommentReportDelta>,
) {
    suspend fun report(param: CommentReportDelta): Unit = withSeekDispatcher {
        // The report delta goes to the repository unchanged.
        reportSeekMaxCommentRepository.update(param)
    }
}

package seek.base.seekmax.domain.usecase

import seekmaxparams.CommentReportDelta
import seek.base.common.repository.CommentReportRepository
import seek.base.common.threading.withBackgroundDispatcher

class ReportThread(
    private val reportSeekMaxThreadRepository: CommentReportRepository<Unit, CommentReportDelta>,
) {
    /**
     * Submits the report inside withBackgroundDispatcher; nothing is returned, and exceptions from
     * submit reach the caller.
     */
    suspend fun report(param: CommentReportDelta): Unit = withBackgroundDispatcher {
        reportSeekMaxThreadRepository.submit(param)
    }
}

package seek.base.seekmax.domain.usecase

import seekmaxparams.CommentReportDelta
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher

class ReportThread(
    private val reportSeekMaxThreadRepository: MutableRepository<Unit, CommentReportDelta>,
) {
    /**
     * Submits the report inside withSeekDispatcher; nothing is returned, and exceptions from
     * update reach the caller.
     */
    suspend fun report(param: CommentReportDelta): Unit = withSeekDispatcher {
        reportSeekMaxThreadRepository.update(param)
    }
}

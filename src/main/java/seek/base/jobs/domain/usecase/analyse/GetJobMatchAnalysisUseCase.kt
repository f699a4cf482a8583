package seek.base.jobs.domain.usecase.analyse

import kotlinx.coroutines.delay
import seek.base.common.exception.DomainException
import seek.base.common.threading.withSeekDispatcher
import seek.base.jobs.data.repository.JobMatchRepository
import seek.base.jobs.domain.model.detail.JobMatchAnalysisDomainModel

/**
 * The job match analysis of a job for the signed-in candidate: asks for it and, while the server
 * is still working on it, reads it again after the wait the server gives. A failed call is a
 * GenericError.
 */
class GetJobMatchAnalysisUseCase(private val jobMatchRepository: JobMatchRepository) {

    suspend operator fun invoke(jobId: String): JobMatchAnalysisDomainModel = withSeekDispatcher {
        try {
            var result = jobMatchRepository.create(jobId)
            while (result is JobMatchAnalysisDomainModel.InProgress) {
                delay((result.waitForMs ?: DEFAULT_WAIT_MS).toLong())
                result = jobMatchRepository.get(jobId)
            }
            result
        } catch (e: DomainException) {
            JobMatchAnalysisDomainModel.GenericError(e.errorReason)
        }
    }

    private companion object {
        const val DEFAULT_WAIT_MS = 1000
    }
}

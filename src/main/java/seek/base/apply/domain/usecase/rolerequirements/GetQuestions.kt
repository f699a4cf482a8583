package seek.base.apply.domain.usecase.rolerequirements

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.dispatchedFlow

/**
 * The employer questions of the job of [execute]'s id, with the answers given so far.
 */
class GetQuestions(
    private val questionsRepository: Repository<List<Question>>,
) {
    fun execute(jobId: RepositoryParam): Flow<List<Question>> = dispatchedFlow { questionsRepository.stream(jobId) }
}

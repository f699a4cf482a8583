package seek.base.apply.domain.usecase.rolerequirements

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The employer questions of the job [RepositoryParam] names, with the candidate's answers so far;
 * emits again as answers change.
 */
class GetQuestions(
    private val questionsRepository: Repository<List<Question>>,
) {
    suspend fun execute(param: RepositoryParam): Flow<List<Question>> = questionsRepository.stream(param)
}

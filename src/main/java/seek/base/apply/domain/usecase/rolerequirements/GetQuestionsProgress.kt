package seek.base.apply.domain.usecase.rolerequirements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.RepositoryParam

/**
 * How many of the job's employer questions have an answer, again as answers change.
 */
class GetQuestionsProgress(
    private val getQuestions: GetQuestions,
) {
    suspend fun observe(param: RepositoryParam): Flow<QuestionsProgress> =
        getQuestions.execute(param).map { questions ->
            QuestionsProgress(questionsAnswered = questions.count { it.answers.isNotEmpty() }, questionsCount = questions.size)
        }
}

package seek.base.apply.presentation.apply.screen.rolerequirements

import seek.base.apply.domain.model.rolerequirement.Answer
import seek.base.apply.domain.model.rolerequirement.Question

/**
 * Reads the question being answered and keeps the answers given to it.
 */
interface AnswerQuestionStateProcessor {
    suspend fun question(jobId: String, questionId: String): Question

    suspend fun saveAnswers(jobId: String, questionId: String, answers: List<Answer>)
}

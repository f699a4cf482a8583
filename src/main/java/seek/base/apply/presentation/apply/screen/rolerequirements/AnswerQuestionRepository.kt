/*
 * Serves the answer screen. It reads a question from the question repository's stream and writes
 * answers through the mutable questions repository, keyed by the job id as an Int.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements

import kotlinx.coroutines.flow.first
import seek.base.apply.domain.model.rolerequirement.Answer
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.toIntParam

/**
 * The question comes from the job's questions; saving replaces its answers and marks the options
 * answered as selected, leaving the other questions as they are.
 */
class AnswerQuestionRepository(
    private val questionRepository: QuestionRepository,
    private val questionsRepository: MutableRepository<List<Question>, Pair<Int, List<Question>>>,
) : AnswerQuestionStateProcessor {

    /**
     * Takes only the first emitted list; first with a predicate throws when no question has the
     * id.
     */
    override suspend fun question(jobId: String, questionId: String): Question =
        questionRepository.observeQuestions(jobId).first().first { it.id == questionId }

    override suspend fun saveAnswers(jobId: String, questionId: String, answers: List<Answer>) {
        // jobId.toInt() throws NumberFormatException for a non-numeric id.
        val questions = questionsRepository.get(jobId.toInt().toIntParam())
        questionsRepository.update(
            jobId.toInt() to questions.map { question ->
                if (question.id != questionId) {
                    question
                } else {
                    // An option is selected only when some answer has its id: answers [b] over
                    // options a, b and c selects b alone.
                    question.copy(
                        answers = answers,
                        options = question.options.map { option -> option.copy(selected = answers.any { it.id == option.id }) },
                    )
                }
            },
        )
    }
}

/*
 * Backs QuestionRepository with the GetQuestions use case, turning the string job id into its
 * integer parameter.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.apply.domain.usecase.rolerequirements.GetQuestions
import seek.base.common.repository.toIntParam

class QuestionRepositoryImpl(
    private val getQuestions: GetQuestions
) : QuestionRepository {
    override suspend fun observeQuestions(jobId: String): Flow<List<Question>> {
        // jobId must be a decimal integer string, because toInt throws NumberFormatException for
        // input such as "abc".
        return getQuestions.execute(jobId.toInt().toIntParam())
    }
}

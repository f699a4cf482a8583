/*
 * Supplies a stream of question lists for a job, looked up by its id.
 */
package seek.base.apply.presentation.apply.screen.rolerequirements

import kotlinx.coroutines.flow.Flow
import seek.base.apply.domain.model.rolerequirement.Question

interface QuestionRepository {
    suspend fun observeQuestions(jobId: String): Flow<List<Question>>
}

package seek.base.apply.data.repository.rolerequirements

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.RepositoryParam

/**
 * The employer questions of each job being applied for, with the answers given so far, kept for
 * the life of the app: set from the job's application process, then changed one question at a time
 * as the candidate answers. A job nothing was set for has no questions.
 */
class QuestionsRepository : MutableRepository<List<Question>, Pair<Int, List<Question>>> {

    private val questionsByJob = ConcurrentHashMap<Int, MutableStateFlow<List<Question>>>()

    private fun questionsOf(jobId: Int) = questionsByJob.getOrPut(jobId) { MutableStateFlow(emptyList()) }

    override suspend fun get(param: RepositoryParam): List<Question> = stream(param).first()

    override suspend fun stream(param: RepositoryParam): Flow<List<Question>> =
        questionsOf((param as RepositoryParam.IntParam).value)

    /** Sets the questions of the job the pair names. */
    override suspend fun update(delta: Pair<Int, List<Question>>?) {
        delta?.let { (jobId, questions) -> questionsOf(jobId).value = questions }
    }
}

package seek.base.apply.data.repository.rolerequirements

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.apply.domain.model.JobApplicationDetails
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The employer questions of each job being applied for, with the answers given so far, kept for
 * the life of the app: first the job's application process's questions, each answered as the
 * candidate answered it before, then changed one question at a time as the candidate answers.
 */
class QuestionsRepository(
    private val jobApplicationProcessRepository: Repository<JobApplicationDetails>,
) : MutableRepository<List<Question>, Pair<Int, List<Question>>> {

    private val questionsByJob = ConcurrentHashMap<Int, MutableStateFlow<List<Question>>>()

    private suspend fun questionsOf(param: RepositoryParam.IntParam): MutableStateFlow<List<Question>> =
        questionsByJob[param.value] ?: MutableStateFlow(load(param)).let { questionsByJob.putIfAbsent(param.value, it) ?: it }

    private suspend fun load(param: RepositoryParam.IntParam): List<Question> {
        val roleRequirements = jobApplicationProcessRepository.get(param).roleRequirements
        return roleRequirements.questionnaire.map { question ->
            val answers = roleRequirements.previouslyAnsweredQuestionnaire.firstOrNull { it.questionId == question.id }?.answers
                ?: return@map question
            question.copy(answers = answers, options = question.options.map { option -> option.copy(selected = answers.any { it.id == option.id }) })
        }
    }

    override suspend fun get(param: RepositoryParam): List<Question> = stream(param).first()

    override suspend fun stream(param: RepositoryParam): Flow<List<Question>> = questionsOf(param as RepositoryParam.IntParam)

    /** Sets the questions of the job the pair names. */
    override suspend fun update(delta: Pair<Int, List<Question>>?) {
        delta?.let { (jobId, questions) -> questionsOf(RepositoryParam.IntParam(jobId)).value = questions }
    }
}

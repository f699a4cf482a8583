package seek.base.apply.data.repository

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * A new correlation id for each application sent, tying its events together.
 */
internal class ApplicationCorrelationRepository : Repository<UUID> {
    override suspend fun get(): UUID = UUID.randomUUID()
}

/**
 * The answer addresses sent with the last application of each job (job id to its answers' uris).
 */
internal class QuestionnaireAnswersSubmissionRepository :
    MutableRepository<List<String>, Pair<String, List<String>>> {

    private val submitted = MutableStateFlow<Map<String, List<String>>>(emptyMap())

    override suspend fun update(delta: Pair<String, List<String>>?) {
        delta?.let { (jobId, uris) -> submitted.value = submitted.value + (jobId to uris) }
    }

    override suspend fun get(param: RepositoryParam): List<String> =
        submitted.value[(param as RepositoryParam.RepositoryIdParam).id].orEmpty()
}

package seek.base.apply.data.repository

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The documents of one kind offered for the application in progress, with the id of the one
 * chosen; none until the documents step offers them.
 */
internal class JobApplicationDocumentsRepository<T> : Repository<Pair<List<T>, UUID?>> {
    private val documents = MutableStateFlow<Pair<List<T>, UUID?>>(emptyList<T>() to null)

    override fun streamFlow(): Flow<Pair<List<T>, UUID?>> = documents

    override fun getFlow(param: RepositoryParam): Flow<Pair<List<T>, UUID?>> = documents
}

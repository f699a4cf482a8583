package seek.base.apply.data.repository

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The documents of one kind offered for the application in progress, with the id of the one
 * chosen, as the documents step offers and records them ([documents]).
 */
internal class JobApplicationDocumentsRepository<T>(
    private val documents: Flow<Pair<List<T>, UUID?>>,
) : Repository<Pair<List<T>, UUID?>> {

    override fun streamFlow(): Flow<Pair<List<T>, UUID?>> = documents

    override fun getFlow(param: RepositoryParam): Flow<Pair<List<T>, UUID?>> = documents
}

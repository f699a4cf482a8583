package repositories

import deltas.ThreadDelta
import seek.base.common.repository.Repository

/**
 * A repository of community threads that takes the thread changes made elsewhere in the app.
 */
interface ThreadRepository<T> : Repository<T> {

    suspend fun update(delta: ThreadDelta)
}

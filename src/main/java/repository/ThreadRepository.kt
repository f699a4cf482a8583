package repository

import seek.base.common.repository.Repository
import seek.base.seekmax.domain.model.ThreadSummariesCollection

/**
 * A repository of a page-by-page list of threads that takes the thread changes ([D]) made
 * elsewhere in the app.
 */
interface ThreadRepository<D> : Repository<ThreadSummariesCollection> {

    suspend fun update(delta: D)
}

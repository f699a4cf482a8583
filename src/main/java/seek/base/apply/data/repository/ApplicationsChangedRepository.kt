package seek.base.apply.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.repository.MutableRepository

/**
 * Passes each change to the candidate's applications on to whoever is listening at that moment.
 */
internal class ApplicationsChangedRepository : MutableRepository<ApplicationChange, ApplicationChange> {

    private val changes = MutableSharedFlow<ApplicationChange>(extraBufferCapacity = 1)

    override fun streamFlow(): Flow<ApplicationChange> = changes

    override suspend fun update(delta: ApplicationChange?) {
        delta?.let { changes.emit(it) }
    }
}

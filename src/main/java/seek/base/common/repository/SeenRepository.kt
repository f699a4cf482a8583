package seek.base.common.repository

import kotlinx.coroutines.flow.Flow

/**
 * Whether something was seen by the user, and a way to record it.
 */
interface SeenRepository<TYPE, DELTA> {
    fun getSeenFlow(): Flow<TYPE>

    suspend fun setSeen(delta: DELTA)
}

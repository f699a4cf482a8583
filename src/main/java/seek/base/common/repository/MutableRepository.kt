/*
 * Extends Repository with two optional mutation calls whose defaults throw NotImplementedError, so
 * an implementation overrides the one its callers use.
 */
package seek.base.common.repository

interface MutableRepository<TYPE, MUTATION> : Repository<TYPE> {
    suspend fun update(delta: MUTATION?) {
        throw NotImplementedError("update is not implemented, use updateAndGet instead")
    }

    suspend fun updateAndGet(delta: MUTATION?): TYPE {
        throw NotImplementedError("updateAndGet is not implemented, use update instead")
    }
}

package seek.base.auth.data.repository

import seek.base.common.repository.AuthRepository
import seek.base.common.repository.RepositoryParam
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The push notification token of this device for the signed-in account, kept in the app's
 * preferences: [refresh] with a [RepositoryParam.StringParam] keeps a new one, [get] reads it ("" while
 * none is kept) and [clearCache] removes it.
 */
class NotificationTokenRepository(
    cache: KeyedCache<String>,
    persister: CachePersister<String>,
) : PersistableRepository<String, String>(cache, persister), AuthRepository<String> {

    override suspend fun get(): String = transaction { cachedValues[KEY].orEmpty() }

    override suspend fun refresh(param: RepositoryParam) {
        transaction { put(KEY, (param as RepositoryParam.StringParam).value) }
    }

    companion object {
        const val KEY = "notification-token"
    }
}

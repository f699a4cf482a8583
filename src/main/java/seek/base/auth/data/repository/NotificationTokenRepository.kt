package seek.base.auth.data.repository

import seek.base.auth.data.graphql.RegisterNotificationTokenMutation
import seek.base.common.repository.AuthRepository
import seek.base.common.repository.RepositoryParam
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.core.data.repository.PersistableRepository

/**
 * The push notification token of this device for the signed-in account, kept in the app's
 * preferences: [refresh] with a [RepositoryParam.StringParam] registers a new one with the server
 * (RegisterNotificationToken) and keeps it once registered, [get] reads it ("" while none is kept)
 * and [clearCache] removes it.
 */
class NotificationTokenRepository(
    private val graphqlClient: GraphqlClient,
    cache: KeyedCache<String>,
    persister: CachePersister<String>,
) : PersistableRepository<String, String>(cache, persister), AuthRepository<String> {

    override suspend fun get(): String = transaction { cachedValues[KEY].orEmpty() }

    override suspend fun refresh(param: RepositoryParam) {
        val token = (param as RepositoryParam.StringParam).value
        graphqlClient.dataOf(RegisterNotificationTokenMutation(token))
        transaction { put(KEY, token) }
    }

    companion object {
        const val KEY = "notification-token"
    }
}

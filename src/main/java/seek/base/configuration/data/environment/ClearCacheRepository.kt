/*
 * Clears the GraphqlClient cache when clearCache is called. Its Unit settings property only
 * re-runs the inherited getter.
 */
package seek.base.configuration.data.environment

import seek.base.common.repository.Repository
import seek.base.core.data.network.client.GraphqlClient

class ClearCacheRepository(
    private val graphqlClient: GraphqlClient,
) : Repository<Unit> {
    override suspend fun clearCache() {
        graphqlClient.clearCache()
    }

    /**
     * Each read of this property calls resetRepository.
     */
    override val settings: Unit
        get() = resetRepository()

    fun resetRepository() {
        // Runs the interface's default implementation.
        super.settings
    }
}

/*
 * Keeps one Boolean under a fixed key in a KeyedCache backed by a CachePersister. Reads and writes
 * both run inside the base class's transaction.
 */
package seek.base.configuration.data.parentalConsent

import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * Whether the user has seen the parental consent alert.
 */
class PersistentParentalConsentRepository(
    cache: KeyedCache<Boolean>,
    persister: CachePersister<Boolean>,
) : PersistableRepository<Boolean, Boolean>(cache, persister), AuthRepository<Boolean>, MutableRepository<Boolean, Boolean> {

    /**
     * Reads false until some value has been stored under the key.
     */
    override suspend fun get(): Boolean = transaction { cachedValues[KEY] ?: false }

    override suspend fun update(delta: Boolean?) {
        // A null delta changes nothing, so only an explicit true or false replaces the stored
        // flag.
        transaction { delta?.let { put(KEY, it) } }
    }

    private companion object {
        const val KEY = "parental-consent-alert-seen"
    }
}

package seek.base.configuration.data.country

import android.content.Context
import kotlinx.coroutines.flow.first
import seek.base.common.model.Country
import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The country the app runs in: the one chosen in the settings (its code kept under
 * [COUNTRY_STORE_KEY]), else the device's country where the app serves it, else the first served
 * country.
 */
class CountryRepository(
    cache: KeyedCache<String>,
    persister: CachePersister<String>,
    private val countriesRepository: Repository<List<Country>>,
    private val context: Context,
) : PersistableRepository<Country, String>(cache, persister), AuthRepository<Country>, MutableRepository<Country, Country> {

    override suspend fun get(): Country {
        val countries = countriesRepository.getFlow().first()
        val chosen = cachedValues[COUNTRY_STORE_KEY]
        val deviceCountry = context.resources.configuration.locales[0].country
        return countries.find { it.countryCode.equals(chosen, ignoreCase = true) }
            ?: countries.find { it.countryCode.equals(deviceCountry, ignoreCase = true) }
            ?: countries.first()
    }

    override suspend fun update(delta: Country?) {
        transaction { delta?.let { put(COUNTRY_STORE_KEY, it.countryCode) } }
    }

    /** The chosen country belongs to the device, not to the account: it stays on sign out. */
    override suspend fun clearCache() = Unit

    companion object {
        const val COUNTRY_STORE_KEY = "COUNTRY_STORE_KEY"
    }
}

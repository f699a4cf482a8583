package seek.base.configuration.data.language

import java.util.Locale
import kotlinx.coroutines.flow.first
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The language for a country (param: its country code): the one chosen in the settings (its ISO
 * code kept under [LANGUAGE_STORE_KEY]) where the country offers it, else the device's language
 * where the country offers it, else the country's default language.
 */
class LanguageRepository(
    cache: KeyedCache<String>,
    persister: CachePersister<String>,
    private val countriesRepository: Repository<List<Country>>,
) : PersistableRepository<Language, String>(cache, persister), AuthRepository<Language>, MutableRepository<Language, Language> {

    override suspend fun get(param: RepositoryParam): Language {
        val countryCode = (param as RepositoryParam.StringParam).value
        val country = countriesRepository.getFlow().first().first { it.countryCode.equals(countryCode, ignoreCase = true) }
        val chosen = cachedValues[LANGUAGE_STORE_KEY]
        return country.supportedLanguages.find { it.languageIsoCode == chosen }
            ?: country.supportedLanguages.find { it.languageIsoCode == Locale.getDefault().language }
            ?: country.defaultLanguage
    }

    override suspend fun update(delta: Language?) {
        transaction { delta?.let { put(LANGUAGE_STORE_KEY, it.languageIsoCode) } }
    }

    /** The chosen language belongs to the device, not to the account: it stays on sign out. */
    override suspend fun clearCache() = Unit

    companion object {
        const val LANGUAGE_STORE_KEY = "LANGUAGE_STORE_KEY"
    }
}

package seek.base.configuration.data.language

import java.util.Locale
import kotlinx.coroutines.flow.first
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The language for a country (param: its country code): the device's language where the country
 * offers it, else the country's default language.
 */
class LanguageRepository(
    private val countriesRepository: Repository<List<Country>>,
) : Repository<Language> {

    override suspend fun get(param: RepositoryParam): Language {
        val countryCode = (param as RepositoryParam.StringParam).value
        val country = countriesRepository.getFlow().first().first { it.countryCode.equals(countryCode, ignoreCase = true) }
        val deviceLanguage = Locale.getDefault().language
        return country.supportedLanguages.find { it.languageIsoCode == deviceLanguage } ?: country.defaultLanguage
    }
}

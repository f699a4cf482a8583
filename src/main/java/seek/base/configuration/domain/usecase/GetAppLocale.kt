package seek.base.configuration.domain.usecase

import seek.base.common.model.AppLocale
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam

/**
 * The app's locale: its country and the language chosen for that country.
 */
class GetAppLocale(
    private val getCountry: GetCountry,
    private val languageRepository: Repository<Language>,
) {
    suspend operator fun invoke(): AppLocale {
        val country = getCountry()
        val language = languageRepository.get(RepositoryParam.StringParam(country.countryCode))
        return AppLocale(country, language)
    }
}

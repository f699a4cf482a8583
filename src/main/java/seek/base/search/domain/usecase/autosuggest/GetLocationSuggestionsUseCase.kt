package seek.base.search.domain.usecase.autosuggest

import seek.base.autosuggest.domain.model.AutoSuggestDomainModel
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetCountry

/**
 * Location suggestions for the text typed so far, in the app's country; [recentLocation] is the
 * location the form held before.
 */
class GetLocationSuggestionsUseCase(
    private val locationSuggestionsRepository: Repository<AutoSuggestDomainModel>,
    private val getCountry: GetCountry,
) {
    suspend operator fun invoke(text: String, count: Int, recentLocation: String?): AutoSuggestDomainModel =
        locationSuggestionsRepository.get(
            RepositoryParam.LocationAutoSuggestParam(
                text = text,
                count = count,
                recentLocation = recentLocation,
                countryCode = getCountry().countryCode,
            ),
        )
}

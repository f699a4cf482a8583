/*
 * A deprecated implementation of SuggestionsRepositoryContract that takes a GraphQL client, a time
 * provider, seven per-category suggestion caches, and locale and country use cases through its
 * constructor. At construction it also builds three helpers: an EmptyHolder, a
 * CountryUseCaseHolder and a RadiusOptionSelection.
 */
package suggestions

import suggestions.cache.TaltaTiaSuggestionsCache
import suggestions.cache.EducationSuggestionsCache
import suggestions.cache.LanguageSuggestionsCache
import suggestions.cache.LicenceSuggestionsCache
import suggestions.cache.LocationSuggestionsCache
import suggestions.cache.RightToWorkCountryCache
import suggestions.cache.SkillSuggestionsCache
import repository.SuggestionsRepositoryContract
import seek.base.common.time.TimeProvider
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.core.data.network.client.GraphqlClient

@Deprecated("Use coroutines version instead")
internal class SuggestionsRepository(
    private val graphqlClient: GraphqlClient,
    private val timeProvider: TimeProvider,
    private val taltaTiaSuggestionsCache: TaltaTiaSuggestionsCache,
    private val educationSuggestionsCache: EducationSuggestionsCache,
    private val skillSuggestionsCache: SkillSuggestionsCache,
    private val languageSuggestionsCache: LanguageSuggestionsCache,
    private val licenceSuggestionsCache: LicenceSuggestionsCache,
    private val locationSuggestionsCache: LocationSuggestionsCache,
    private val rightToWorkCountryCache: RightToWorkCountryCache,
    private val getAppLocale: GetAppLocale,
    private val getCountry: GetCountry,
) : SuggestionsRepositoryContract {

    private val emptyHolder = EmptyHolder()
    /**
     * The holder receives the same GetCountry instance the repository was given, so both refer to
     * one use case.
     */
    private val countryUseCase = CountryUseCaseHolder(getCountry)
    private val radiusOptionSelection =
        RadiusOptionSelection()

    companion object
}

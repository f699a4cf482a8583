/*
 * Fetches trending modules for the app's current locale and auth state and maps each GraphQL
 * response to a home collection. stream builds one query from the country, language, zone,
 * learning-profile flag and bookmarks toggle, then turns the client's response flow into
 * collections.
 */
package seek.base.seekmax.data.repository

import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.TrendingSeekMaxModulesQuery
import seek.base.seekmax.domain.model.skills.module.SeekMaxModuleHomeCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.mapper2.toHomeCollection

/**
 * The first page of the modules trending now, personalised for a signed-in viewer.
 */
class TrendingSeekMaxModulesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : Repository<SeekMaxModuleHomeCollection> {

    override suspend fun stream(): Flow<SeekMaxModuleHomeCollection> = withSeekDispatcher {
        val locale = getAppLocale()
        val query = TrendingSeekMaxModulesQuery(
            countryCode = locale.country.countryCode,
            hasLearningProfile = getSeekMaxAuthProvider().first { it.isLoaded() }.isLoggedIn(),
            languageCode = locale.language.languageIsoCode,
            showBookmarks = isFeatureToggleOn("seekMaxBookmarks"),
            zone = locale.country.seekZone,
        )
        // A response without data throws IllegalArgumentException inside the flow, ending
        // collection with that error instead of emitting an empty collection.
        graphqlClient.query(query).logGraphqlResponse(TrendingSeekMaxModulesQuery.Data::class) { it }.map { response ->
            response.data?.toHomeCollection() ?: throw IllegalArgumentException("Response has no errors and data elements are null")
        }
    }
}

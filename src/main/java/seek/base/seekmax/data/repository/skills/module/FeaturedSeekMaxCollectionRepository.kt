/*
 * Supplies the featured module collection through the cache-backed base repository. fetchValue
 * gives only a Loading placeholder, and refreshQueryFor builds the featured query from the locale,
 * the sign-in state and the bookmarks toggle, then maps every response into a Success. A response
 * whose data holds no collection becomes an empty collection, not a failure.
 */
package seek.base.seekmax.data.repository.skills.module

import auth.isAuthenticated
import auth.isResolved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import resource.Resource
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.Cache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.FeaturedSeekMaxCollectionQuery
import seek.base.seekmax.data.repository.BaseSynchronousCacheRepository
import seek.base.seekmax.domain.model.SeekMaxCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.mapper2.toFeaturedSeekMaxCollection

/**
 * The featured collection of learning modules (the feed's hero rail), held in the cache; a
 * response without a collection gives an empty one.
 */
class FeaturedSeekMaxCollectionRepository(
    applicationScope: CoroutineScope,
    cache: Cache<Resource<SeekMaxCollection>>,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : BaseSynchronousCacheRepository<Resource<SeekMaxCollection>>(
    applicationScope,
    cache,
    getSeekMaxAuthProvider,
    getAppLocale,
) {
    /**
     * Loading with no data; the collection itself only ever comes from refreshQueryFor.
     */
    override fun fetchValue(): Resource<SeekMaxCollection> = Resource.Loading()

    /**
     * The param is never read, so every refresh asks for the same collection.
     */
    override suspend fun <P : RepositoryParam> refreshQueryFor(param: P): Flow<Resource<SeekMaxCollection>> = withSeekDispatcher {
        val locale = getAppLocale()
        // Suspends until the auth provider emits a resolved state, so the query never goes out
        // while sign-in is still unsettled; hasLearningProfile is true only for an authenticated
        // viewer.
        val isLoggedIn = getSeekMaxAuthProvider().first { it.isResolved() }.isAuthenticated
        val query = FeaturedSeekMaxCollectionQuery(
            countryCode = locale.country.countryCode,
            hasLearningProfile = isLoggedIn,
            languageCode = locale.language.languageIsoCode,
            locale = locale.languageTag,
            showBookmarks = isFeatureToggleOn("seekMaxBookmarks"),
            zone = locale.country.seekZone,
        )
        // Each response on the flow is mapped, not only the first. Null data throws inside the
        // flow, so the collector gets the exception instead of a Resource.
        graphqlClient.execute(query).logGraphqlResponse(FeaturedSeekMaxCollectionQuery.Data::class) { it }
            .map { response ->
                val data = response.data ?: throw IllegalArgumentException("Response has no errors and data elements are null")
                Resource.Success(data.toFeaturedSeekMaxCollection() ?: SeekMaxCollection(emptyList()))
            }
    }
}

package seek.base.seekmax.data.repository

import seekmax.mapper2.toModulesInProgress

import authstate.isLoggedInUser
import authstate.isResolved

import com.apollographql.apollo3.api.Optional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.cache.Cache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SignedInSeekMaxModulesInProgressQuery
import seek.base.seekmax.domain.model.SeekMaxModuleInProgress
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

/**
 * Coordinates caching and refreshing of in progress SeekMax modules.
 *
 * This specialised subclass of [BaseSynchronousCacheRepository] refreshes the modules from
 * GraphQL when a signed-in user is available.
 */
class SignedInSeekMaxModulesInProgressRepository(
    applicationScope: CoroutineScope,
    cache: Cache<List<SeekMaxModuleInProgress>>,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : BaseSynchronousCacheRepository<List<SeekMaxModuleInProgress>>(
        applicationScope,
        cache,
        getSeekMaxAuthProvider,
        getAppLocale,
    ) {
    /**
     * The default value is always this same empty list.
     */
    private val modules: List<SeekMaxModuleInProgress> = emptyList()

    /**
     * Returns the empty modules list used as the default value.
     */
    override fun fetchValue(): List<SeekMaxModuleInProgress> {
        return modules
    }

    /**
     * Determines whether the repository can refresh data from the remote source.
     *
     * Waits for the first resolved auth state and requires it to be a logged in user.
     */
    override suspend fun canRefresh(): Boolean {
        return withSeekDispatcher {
            // Suspends until the first resolved auth state and skips unresolved ones, so a sign-in
            // still pending is never treated as signed out.
            getSeekMaxAuthProvider().first { it.isResolved() }.isLoggedInUser()
        }
    }

    /**
     * Executes the GraphQL query and returns the latest list of modules.
     */
    override suspend fun refreshQuery(): Flow<List<SeekMaxModuleInProgress>> {
        return withSeekDispatcher {
            // The locale is read once per refresh, so language tag and country code come from the
            // same value.
            val appLocale = getAppLocale()
            // The third argument is left out of the request by Optional.absent(), while the fourth
            // is always sent as 20.
            val query =
                SignedInSeekMaxModulesInProgressQuery(
                    appLocale.languageTag,
                    appLocale.country.countryCode,
                    Optional.absent(),
                    Optional.present(20),
                )
            graphqlClient
                .executeQuery(query)
                .logGraphqlResponse(SignedInSeekMaxModulesInProgressQuery.Data::class) { it }
                .map {
                    // A response with null data fails the flow with IllegalArgumentException
                    // instead of emitting an empty list, so callers never mistake a failed load
                    // for having no modules in progress.
                    it.data?.toModulesInProgress()
                        ?: throw IllegalArgumentException("Response has no errors and data elements are null")
                }
        }
    }
}

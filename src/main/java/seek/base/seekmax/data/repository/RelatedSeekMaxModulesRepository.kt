package seek.base.seekmax.data.repository

import auth.isAuthenticated
import auth.isLoggedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import mapper.toSeekMaxModuleHomes
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlQueryResponse
import seek.base.seekmax.data.graphql.RelatedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.SeekMaxModuleHome
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

class RelatedSeekMaxModulesRepository(
  private val graphqlClient: GraphqlClient,
  private val getAppLocale: GetAppLocale,
  private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
  private val isFeatureToggleOn: IsFeatureToggleOn,
) : Repository {
  /**
   * Locale, auth state and the toggle are read once when get is called, not again for each
   * collection of the returned flow.
   */
  override suspend fun get(param: RepositoryParam): Flow<List<SeekMaxModuleHome>> =
    withSeekDispatcher {
      // Only RepositoryIdParam is accepted; any other param type fails with
      // IllegalArgumentException.
      val idParam = param as? RepositoryParam.RepositoryIdParam
        ?: throw IllegalArgumentException("invalid param type, expected as type T")
      val id = idParam.id

      val locale = getAppLocale()
      // Suspends until the auth provider emits a state with isLoggedIn true, so no query is built
      // before then.
      val authState = getSeekMaxAuthProvider().first { it.isLoggedIn }

      val query = RelatedSeekMaxModulesQuery(
        seekZone = locale.country.countryCode,
        id = id,
        loggedIn = authState.isAuthenticated,
        seekMaxBookmarks = isFeatureToggleOn("seekMaxBookmarks"),
      )

      // A response with null data makes the flow throw instead of emitting an empty list.
      graphqlClient.query(
        query = query,
      ).logGraphqlQueryResponse(
        responseQueryData = RelatedSeekMaxModulesQuery.Data::class,
        logger = { }
      ).map { response ->
        val data = response.data

        // A missing payload or a failed mapping are both treated as an invalid response
        data?.toSeekMaxModuleHomes()
          ?: throw IllegalArgumentException("Response has no errors and data elements are null")
      }
    }
}

/*
 * Builds a stream of module summaries related to one module ID by reading the app locale, the
 * first resolved auth state and the bookmarks feature toggle, then sending a GraphQL query built
 * from them. Inside withSeekDispatcher, these inputs are read once each time stream is called, so
 * later locale, sign-in or toggle changes do not alter a flow that has already been returned. Each
 * response the client emits is passed through logging and then mapped to a list of summaries.
 */
package seek.base.seekmax.data.repository

import auth.isAuthenticated
import auth.isLoggedIn
import auth.isResolved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.RelatedSeekMaxModulesQuery
import seek.base.seekmax.domain.model.common.ModuleSummary
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import seekmax.mapper2.toRelatedModuleSummaries

class RelatedSeekMaxModulesRepository(
  private val graphqlClient: GraphqlClient,
  private val getAppLocale: GetAppLocale,
  private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
  private val isFeatureToggleOn: IsFeatureToggleOn,
) : Repository<List<ModuleSummary>> {
  override suspend fun stream(param: RepositoryParam): Flow<List<ModuleSummary>> =
    withSeekDispatcher {
      // Only ID params are accepted; any other RepositoryParam fails with IllegalArgumentException
      // before the locale or auth state is read.
      val idParam = param as? RepositoryParam.RepositoryIdParam
        ?: throw IllegalArgumentException("invalid param type, expected as type T")
      val id = idParam.id

      val locale = getAppLocale()
      // Waits for the first resolved auth state, whether or not the user is signed in.
      val authState = getSeekMaxAuthProvider().first { it.isResolved() }

      // hasLearningProfile is true only when the resolved state is authenticated, so a resolved
      // signed-out state still produces a query, with that flag set to false.
      val query = RelatedSeekMaxModulesQuery(
        countryCode = locale.country.countryCode,
        hasLearningProfile = authState.isAuthenticated,
        id = id,
        languageCode = locale.language.languageIsoCode,
        showBookmarks = isFeatureToggleOn("seekMaxBookmarks"),
        zone = locale.country.seekZone,
      )

      graphqlClient.query(
        query = query,
      ).logGraphqlResponse(
        dataType = RelatedSeekMaxModulesQuery.Data::class,
        select = { it },
      ).map { response ->
        val data = response.data

        // A missing payload or a failed mapping are both treated as an invalid response
        data?.toRelatedModuleSummaries()
          ?: throw IllegalArgumentException("Response has no errors and data elements are null")
      }
    }
}

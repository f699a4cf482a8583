/*
 * Builds a SearchLocationsSuggestQuery from the param and the app locale, takes the first response
 * from the GraphQL client and folds its mixed list of entries into AutoSuggestGroupDomainModel
 * groups, keeping the service's order. Network failures and missing data become DomainExceptions.
 */
package seek.base.search.data.repository

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.UUID
import kotlinx.coroutines.flow.first
import seek.base.autosuggest.domain.model.AutoSuggestDomainModel
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModel
import seek.base.autosuggest.domain.model.AutoSuggestGroupDomainModelType
import seek.base.autosuggest.domain.model.AutoSuggestSuggestionDomainModel
import seek.base.autosuggest.domain.model.AutoSuggestSuggestionHighlightDomainModel
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.SearchLocationsSuggestQuery

/**
 * Location suggestions (a LocationAutoSuggestParam) from SearchLocationsSuggest: the service's
 * groups as they come, single suggestions gathered in untitled groups where they stand.
 */
internal class LocationSuggestionsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<AutoSuggestDomainModel> {

    /**
     * Generated once per instance, so every query from the same repository carries the same
     * visitor id.
     */
    private val visitorId = UUID.randomUUID().toString()

    override suspend fun get(param: RepositoryParam): AutoSuggestDomainModel = withSeekDispatcher {
        // Any other RepositoryParam fails here with IllegalArgumentException before a request is
        // made.
        require(param is RepositoryParam.LocationAutoSuggestParam) { "invalid param type, expected as type T" }
        // A null recentLocation is sent as an empty string.
        val query = SearchLocationsSuggestQuery(
            query = param.text,
            count = param.count,
            country = param.countryCode,
            locale = getAppLocale().languageTag,
            recentLocation = param.recentLocation.orEmpty(),
            visitorId = visitorId,
        )
        // Only the first emission is used. An ApolloNetworkException becomes
        // ErrorReason.NoNetwork, and any other exception passes through unchanged.
        val response = try {
            graphqlClient.query(query).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        // Null data, such as a response carrying only GraphQL errors, becomes ErrorReason.Errored.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        val groups = mutableListOf<AutoSuggestGroupDomainModel>()
        // Both branches are checked for each entry, and an entry that is neither a group nor a
        // single suggestion adds nothing.
        data.searchLocationsSuggest.suggestions.forEach { suggestion ->
            suggestion.onLocationSuggestionGroup?.let { group ->
                groups += AutoSuggestGroupDomainModel(
                    title = group.label,
                    type = AutoSuggestGroupDomainModelType.from(group.type),
                    suggestions = group.suggestions.map { s ->
                        AutoSuggestSuggestionDomainModel(
                            s.text, s.highlights.map { AutoSuggestSuggestionHighlightDomainModel(it.start, it.end) },
                            s.id, s.isGranular, s.defaultDistanceKms?.toFloat(),
                        )
                    },
                )
            }
            suggestion.onLocationSuggestion?.let { s ->
                val item = AutoSuggestSuggestionDomainModel(
                    s.text, s.highlights.map { AutoSuggestSuggestionHighlightDomainModel(it.start, it.end) },
                    s.id, s.isGranular, s.defaultDistanceKms?.toFloat(),
                )
                // Consecutive singles share one untitled group. For entries [single A, single B,
                // group Recent, single C] the result is [untitled [A, B], Recent, untitled [C]]. A
                // service group whose label is empty also takes the singles that follow it.
                val last = groups.lastOrNull()
                if (last != null && last.title.isEmpty()) {
                    // The last group is replaced by a copy with the item appended, not changed in
                    // place.
                    groups[groups.lastIndex] = last.copy(suggestions = last.suggestions + item)
                } else {
                    groups += AutoSuggestGroupDomainModel("", AutoSuggestGroupDomainModelType.SUGGESTED, listOf(item))
                }
            }
        }
        AutoSuggestDomainModel(groups)
    }
}

/*
 * Fetches keyword suggestions and reshapes them into groups. get sends the param's text, count and
 * country code with a per-instance visitor id, then walks the returned suggestions in order. Group
 * entries become titled groups. Each single entry joins the untitled group just before it, or
 * starts a new untitled SUGGESTED group. The result also carries the request token as a string, or
 * null when metadata or the token is missing.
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
import seek.base.core.data.network.client.GraphqlClient
import seek.base.search.data.graphql.SearchKeywordsSuggestQuery

/**
 * Keyword suggestions (a KeywordAutoSuggestParam) from SearchKeywordsSuggest: the service's groups
 * as they come, single suggestions gathered in untitled groups where they stand.
 */
internal class KeywordSuggestionsRepository(
    private val graphqlClient: GraphqlClient,
) : Repository<AutoSuggestDomainModel> {

    /**
     * Generated once per repository instance and sent with every query from it.
     */
    private val visitorId = UUID.randomUUID().toString()

    override suspend fun get(param: RepositoryParam): AutoSuggestDomainModel = withSeekDispatcher {
        // Any other param type throws IllegalArgumentException.
        require(param is RepositoryParam.KeywordAutoSuggestParam) { "invalid param type, expected as type T" }
        val response = try {
            // first() takes the first emission and stops collecting.
            graphqlClient.query(SearchKeywordsSuggestQuery(param.text, param.count, param.countryCode, visitorId)).first()
        } catch (e: ApolloNetworkException) {
            // Only network failures become NoNetwork; other exceptions propagate unchanged.
            throw DomainException(ErrorReason.NoNetwork)
        }
        // A response with no data becomes an Errored domain failure.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        val groups = mutableListOf<AutoSuggestGroupDomainModel>()
        // Order is kept. For example, single a, single b, group G, single c becomes an untitled
        // group [a, b], then G, then a new untitled group [c]. If one entry carries both
        // fragments, the group is added first and the single is then handled against it.
        data.searchKeywordsSuggest.suggestions.forEach { suggestion ->
            suggestion.onKeywordSuggestionGroup?.let { group ->
                groups += AutoSuggestGroupDomainModel(
                    title = group.label,
                    type = AutoSuggestGroupDomainModelType.from(group.type),
                    suggestions = group.suggestions.map { s ->
                        AutoSuggestSuggestionDomainModel(s.text, s.highlights.map { AutoSuggestSuggestionHighlightDomainModel(it.start, it.end) })
                    },
                )
            }
            // Highlights keep their start and end offsets unchanged.
            suggestion.onKeywordSuggestion?.let { single ->
                val item = AutoSuggestSuggestionDomainModel(single.text, single.highlights.map { AutoSuggestSuggestionHighlightDomainModel(it.start, it.end) })
                val last = groups.lastOrNull()
                // An untitled group is recognized only by its empty title, so a service group with
                // an empty label also takes the singles that follow it.
                if (last != null && last.title.isEmpty()) {
                    // copy builds a new group with the item appended, which then replaces the last
                    // slot in the list.
                    groups[groups.lastIndex] = last.copy(suggestions = last.suggestions + item)
                } else {
                    // New untitled groups are always typed SUGGESTED.
                    groups += AutoSuggestGroupDomainModel("", AutoSuggestGroupDomainModelType.SUGGESTED, listOf(item))
                }
            }
        }
        // toString is applied only when requestToken is present, so a missing metadata or token
        // gives a null token.
        AutoSuggestDomainModel(groups, data.searchKeywordsSuggest.metadata?.requestToken?.toString())
    }
}

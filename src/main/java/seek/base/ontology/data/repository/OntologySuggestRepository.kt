/*
 * Answers OntologyRepository with one OntologySuggest query per call and turns each returned entry
 * into a suggestion row.
 */
package seek.base.ontology.data.repository

import ontology.OntologyRepository
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.ontology.data.graphql.OntologySuggestQuery
import seek.base.ontology.domain.model.AutoSuggestItemInterface
import seek.base.ontology.domain.model.Location
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.domain.model.OntologyType

/**
 * The ontology's suggestions through OntologySuggest: a preferred location as a [Location.Item]
 * with its country, any other entry as [OntologyStructuredData].
 */
internal class OntologySuggestRepository(
    private val graphqlClient: GraphqlClient,
) : OntologyRepository {

    override suspend fun suggest(type: OntologyType, text: String, count: Int): List<AutoSuggestItemInterface> {
        // The domain type is matched to the GraphQL enum by its name, so both enums must keep the
        // same constant names.
        val query = OntologySuggestQuery(seek.base.graphql.data.type.OntologyType.safeValueOf(type.name), text, count)
        return graphqlClient.dataOf(query).ontologySuggest.map {
            if (type == OntologyType.PREFERRED_LOCATION) {
                // Highlights and kind are left null, and a missing country code becomes an empty
                // string; for every other type the country code is dropped.
                Location.Item(it.ontologyId, it.text, null, it.countryCode.orEmpty(), null)
            } else {
                OntologyStructuredData(it.ontologyId, it.text)
            }
        }
    }
}

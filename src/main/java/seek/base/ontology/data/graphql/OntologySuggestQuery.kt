/*
 * Describes the OntologySuggest GraphQL operation for Apollo: the three variables it is built
 * with, the query text and the typed result. Apollo sends document() with the variables that
 * OntologySuggestQuery_VariablesAdapter writes. It then reads the response through
 * OntologySuggestQuery_ResponseAdapter.Data into Data. rootField() gives the same shape as
 * compiled selections from OntologySuggestQuerySelections.
 */
package seek.base.ontology.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.OntologyType
import seek.base.ontology.data.graphql.adapter.OntologySuggestQuery_ResponseAdapter
import seek.base.ontology.data.graphql.adapter.OntologySuggestQuery_VariablesAdapter
import seek.base.ontology.data.graphql.selections.OntologySuggestQuerySelections

/**
 * The ontology's entries of one type (role titles, locations, ...) matching the text typed so far,
 * each with its id, text and, for a place, its country.
 */
data class OntologySuggestQuery(
    val type: OntologyType,
    val query: String,
    val count: Int,
) : Query<OntologySuggestQuery.Data> {
    companion object {
        const val OPERATION_NAME = "OntologySuggest"

        const val OPERATION_ID = "OntologySuggest-1"

        /**
         * The variable names declared here ($type, $query, $count) must match the names the
         * variables adapter writes and the selections bind, or the values do not reach the field's
         * arguments.
         */
        val OPERATION_DOCUMENT: String
            get() = "query OntologySuggest(\$type: OntologyType!, \$query: String!, \$count: Int!) { ontologySuggest(type: \$type, query: \$query, count: \$count) { ontologyId text countryCode } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = OntologySuggestQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        OntologySuggestQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
            .selections(OntologySuggestQuerySelections.__root).build()

    data class Data(val ontologySuggest: List<OntologySuggest>) : Query.Data

    /**
     * countryCode is the only nullable field, matching the selection; the response adapter throws
     * when ontologyId or text is absent.
     */
    data class OntologySuggest(val ontologyId: String, val text: String, val countryCode: String?)
}

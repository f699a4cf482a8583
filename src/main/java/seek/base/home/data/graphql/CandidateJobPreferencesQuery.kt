/*
 * Defines an Apollo GraphQL query for the viewer's candidate job preferences, where each
 * preference has a label, a reason and a list of items. Apollo gets the query text, id and name
 * from this object. It writes the one locale variable through the variables adapter and parses the
 * response into the nested Data, Viewer, CandidateJobPreference and Item classes. Those classes
 * mirror the selected fields, and only reason, id and typeId are non-null.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Query
import seek.base.home.data.graphql.adapter.CandidateJobPreferencesQuery_ResponseAdapter
import seek.base.home.data.graphql.adapter.CandidateJobPreferencesQuery_VariablesAdapter
import seek.base.home.data.graphql.selections.CandidateJobPreferencesQuerySelections

/**
 * The locale goes out as the $locale variable, which the document declares as a required Locale.
 */
data class CandidateJobPreferencesQuery(
    val locale: Any
) : Query<CandidateJobPreferencesQuery.Data> {
    companion object{
        const val OPERATION_ID: String = "f9868808f7375c8651dbcd4d35b237f9134d306d895b03610b79dfd1d7ce97b9"
        const val OPERATION_NAME: String = "CandidateJobPreferences"
        /**
         * Both label fields use the same $locale, so preference and item labels come back in one
         * language.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CandidateJobPreferences(\$locale: Locale!) { viewer { candidateJobPreferences { label(locale: \$locale) reason items { id typeId label(locale: \$locale) } } } }"
    }
    override fun adapter(): Adapter<Data> = CandidateJobPreferencesQuery_ResponseAdapter.Data.obj()
    override fun document(): String = OPERATION_DOCUMENT
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    /**
     * Ties the response root to the schema's Query type, with the generated selections giving its
     * fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
    .selections(CandidateJobPreferencesQuerySelections.__root)
    .build()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters){
        CandidateJobPreferencesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    data class Data(
        val viewer: Viewer?
    ) : Query.Data
    data class Viewer(
        val candidateJobPreferences: List<CandidateJobPreference>?
    )
    data class CandidateJobPreference(
        val label: String?,
        val reason: String,
        val items: List<Item>?
    )
    data class Item(
        val id: String,
        val typeId: String,
        val label: String?
    )
}

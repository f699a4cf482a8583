/*
 * Declares an Apollo GraphQL query that fetches the viewer's profile performance insights summary
 * and profile visibility, sending locale and zone as variables. serializeVariables writes both
 * variables, and adapter() parses the response into the nested Data, Viewer, summary, Activity and
 * Entry classes. rootField attaches the generated selection set to the schema's Query type.
 */
package seek.base.home.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import seek.base.home.data.graphql.adapter.CareerFeedAldaNiaQuery_ResponseAdapter
import seek.base.home.data.graphql.adapter.CareerFeedAldaNiaQuery_VariablesAdapter
import seek.base.home.data.graphql.selections.CareerFeedAldaNiaQuerySelections

/**
 * Both variables are declared non-null in the query text, so each must be supplied; their Any type
 * leaves the JSON form to the variables adapter.
 */
data class CareerFeedAldaNiaQuery(
    val locale: Any,
    val zone: Any
) : Query<CareerFeedAldaNiaQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = CareerFeedAldaNiaQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = seek.base.graphql.data.type.Query.type).selections(CareerFeedAldaNiaQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = CareerFeedAldaNiaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * A null or missing viewer in the response yields Data with viewer set to null.
     */
    data class Data(val viewer: Viewer?) : Query.Data

    data class ProfileVisibility2(val id: String, val name: String, val description: String)

    data class Entry(val count: Int)

    data class Activity(val activity: String, val label: String, val description: String, val entries: List<Entry>)

    data class Viewer(val careerFeedProfilePerformanceInsightsSummary: CareerFeedProfilePerformanceInsightsSummary?, val profileVisibility2: ProfileVisibility2?)

    data class CareerFeedProfilePerformanceInsightsSummary(val label: String, val durationInDays: Int, val activities: List<Activity>)

    companion object {
        /**
         * Returned by id() to identify this operation, separately from the full text that
         * document() returns.
         */
        const val OPERATION_ID: String = "a2a4ce838e9ad0cdd23177891e9b2c55d790bf9a54078ef03b2cd1b1d26851eb"

        /**
         * Only profileVisibility2.description uses $zone; every localized label, name and
         * description uses $locale.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CareerFeedAldaNia(${'$'}locale: Locale!, ${'$'}zone: Zone!) { viewer { careerFeedProfilePerformanceInsightsSummary { label(locale: ${'$'}locale) durationInDays activities { activity label(locale: ${'$'}locale) description(locale: ${'$'}locale) entries { count } } } profileVisibility2 { id name(locale: ${'$'}locale) description(locale: ${'$'}locale, zone: ${'$'}zone) } } }"

        const val OPERATION_NAME: String = "CareerFeedAldaNia"
    }
}

/*
 * Serializes QueryRecommendationsQuery variables into a JSON object that the caller has already
 * opened. siteKey and locale are always written, while solVisitorId and channel appear only when
 * their Optional is Present. Parsing variables is refused.
 */
package seek.base.search.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.search.data.graphql.QueryRecommendationsQuery

object QueryRecommendationsQuery_VariablesAdapter : Adapter<QueryRecommendationsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryRecommendationsQuery {
        // Throws IllegalStateException on any read, because these variables are only written.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QueryRecommendationsQuery
    ) {
        writer.name("siteKey")
        // siteKey goes through the non-null StringAdapter, so it is always sent as a string.
        StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
        // Optional variables are only written when a value is present
        if (value.solVisitorId is Optional.Present) {
            writer.name("solVisitorId")
            // present() unwraps the Optional.Present before NullableStringAdapter writes it, so a
            // Present holding null is sent as an explicit JSON null, whereas Absent leaves the key
            // out.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.solVisitorId)
        }
        if (value.channel is Optional.Present) {
            writer.name("channel")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
        }
    }
}

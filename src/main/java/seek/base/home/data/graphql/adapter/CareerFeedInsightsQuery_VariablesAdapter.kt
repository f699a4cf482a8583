/*
 * Writes the five values of a CareerFeedInsightsQuery as named JSON fields and refuses to read one
 * back.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.home.data.graphql.CareerFeedInsightsQuery

object CareerFeedInsightsQuery_VariablesAdapter : Adapter<CareerFeedInsightsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsQuery {
        // fromJson always throws, so this adapter works in one direction only, and nothing should
        // parse a query from JSON with it.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CareerFeedInsightsQuery) {
        // The three ids go through the non-null StringAdapter, each written under its own name in
        // this fixed order.
        writer.name("roleTitleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.roleTitleId)

        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

        writer.name("visitorId")
        StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)

        writer.name("zone")
        // zone and locale are passed to AnyAdapter, which writes whatever value they hold without
        // a type-specific adapter.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)

        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}

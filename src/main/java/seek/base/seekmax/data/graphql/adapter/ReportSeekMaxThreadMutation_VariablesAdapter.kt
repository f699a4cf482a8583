/*
 * Serializes the reportSeekMaxThread variables id, reason, zone and locale, in that order, into a
 * JSON object the caller has opened. Any attempt to parse them throws IllegalStateException.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.ReportSeekMaxThreadMutation

object ReportSeekMaxThreadMutation_VariablesAdapter : Adapter<ReportSeekMaxThreadMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxThreadMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxThreadMutation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
        // zone and locale are handed to AnyAdapter, so their JSON form follows the runtime type of
        // each value, such as a string or a map.
        writer.name("zone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}

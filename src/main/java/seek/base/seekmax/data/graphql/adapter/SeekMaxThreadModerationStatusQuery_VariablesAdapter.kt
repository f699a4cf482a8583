/*
 * Writes the variables of SeekMaxThreadModerationStatusQuery into a JSON object the caller has
 * opened: threadId as a string, then zone through AnyAdapter. Reading them is refused.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.SeekMaxThreadModerationStatusQuery

object SeekMaxThreadModerationStatusQuery_VariablesAdapter : Adapter<SeekMaxThreadModerationStatusQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxThreadModerationStatusQuery {
        // Variables are only sent, never received, so this always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxThreadModerationStatusQuery) {
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
        writer.name("zone")
        // zone is written by AnyAdapter, whose output depends on the runtime value it is given.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    }
}

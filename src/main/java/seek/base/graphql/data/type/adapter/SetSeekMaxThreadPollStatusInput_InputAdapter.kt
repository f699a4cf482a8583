/*
 * Serializes a SetSeekMaxThreadPollStatusInput as four fields, zone, pollId, optionId and voted,
 * in that order, into a JSON object the caller has opened; deserialization throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SetSeekMaxThreadPollStatusInput

object SetSeekMaxThreadPollStatusInput_InputAdapter : Adapter<SetSeekMaxThreadPollStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadPollStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadPollStatusInput) {
        writer.name("zone")
        // AnyAdapter writes zone according to its runtime type, such as a String as a JSON string
        // or a Map as an object.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("pollId")
        StringAdapter.toJson(writer, customScalarAdapters, value.pollId)
        writer.name("optionId")
        // pollId and optionId are separate required strings, so both keys appear on every call.
        StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
        writer.name("voted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.voted)
    }
}

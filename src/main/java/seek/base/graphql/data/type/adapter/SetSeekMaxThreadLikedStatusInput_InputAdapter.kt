/*
 * Writes a SetSeekMaxThreadLikedStatusInput as the zone, threadId and liked fields of a JSON
 * object that the surrounding code has already started; fromJson is not usable.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SetSeekMaxThreadLikedStatusInput

object SetSeekMaxThreadLikedStatusInput_InputAdapter : Adapter<SetSeekMaxThreadLikedStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxThreadLikedStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxThreadLikedStatusInput) {
        writer.name("zone")
        // Any JSON-representable value in zone is written as is through AnyAdapter, e.g. a Map
        // becomes a nested object.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("threadId")
        // threadId is a required string and is written on every call.
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
        writer.name("liked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
    }
}

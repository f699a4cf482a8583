/*
 * Serializes a CreateSeekMaxThreadInput as zone, description and groupId, writing all three in
 * that order on every call; fromJson throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.CreateSeekMaxThreadInput

object CreateSeekMaxThreadInput_InputAdapter : Adapter<CreateSeekMaxThreadInput> {
    /**
     * Decoding this type is not supported, and callers get an IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxThreadInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxThreadInput) {
        writer.name("zone")
        // zone goes through AnyAdapter, which chooses the JSON form from the value's runtime type,
        // while the two string fields use StringAdapter.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("groupId")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    }
}

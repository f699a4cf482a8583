/*
 * Serializes a SetSeekMaxModuleLikedStatusInput into three request fields, zone, moduleId and
 * liked, written into an object the caller opens; reading from a response throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SetSeekMaxModuleLikedStatusInput

object SetSeekMaxModuleLikedStatusInput_InputAdapter : Adapter<SetSeekMaxModuleLikedStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxModuleLikedStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxModuleLikedStatusInput) {
        writer.name("zone")
        // zone is written with AnyAdapter, so its JSON shape follows its runtime value, e.g. a
        // List becomes a JSON array.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("moduleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
        writer.name("liked")
        // liked is non-null, so every request carries it as true or false.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
    }
}

/*
 * Writes a SetSeekMaxCommentLikedStatusInput as zone, commentId and liked, in that order, into a
 * JSON object already open on the writer; the reverse direction is rejected.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SetSeekMaxCommentLikedStatusInput

object SetSeekMaxCommentLikedStatusInput_InputAdapter : Adapter<SetSeekMaxCommentLikedStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxCommentLikedStatusInput {
        // Only request serialization is supported.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxCommentLikedStatusInput) {
        writer.name("zone")
        // AnyAdapter chooses the JSON form from the runtime type of zone, so a String, number, Map
        // or List each serialize differently.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
        writer.name("liked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
    }
}

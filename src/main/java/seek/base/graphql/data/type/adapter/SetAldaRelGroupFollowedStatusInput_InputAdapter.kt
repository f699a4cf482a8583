/*
 * Serializes a SetAldaRelGroupFollowedStatusInput into request JSON as three fields written in
 * order, zone, groupId and followed, inside an object the caller has begun; fromJson only throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.SetAldaRelGroupFollowedStatusInput

object SetAldaRelGroupFollowedStatusInput_InputAdapter : Adapter<SetAldaRelGroupFollowedStatusInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAldaRelGroupFollowedStatusInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAldaRelGroupFollowedStatusInput) {
        writer.name("zone")
        // zone goes through AnyAdapter, which writes the value by its runtime type, e.g. a Map as
        // a nested JSON object.
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("groupId")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
        writer.name("followed")
        // followed is written as a JSON true or false.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.followed)
    }
}

/*
 * Writes the variables of the follow-status mutation as a single "input" field into an object the
 * caller has already opened. The generated input-type adapter serialises the input value. Reading
 * variables back is not supported, so fromJson always throws IllegalStateException.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.SetAldaRelGroupFollowedStatusInput_InputAdapter
import seek.base.seekmax.data.graphql.SetAldaRelGroupFollowedStatusMutation

object SetAldaRelGroupFollowedStatusMutation_VariablesAdapter : Adapter<SetAldaRelGroupFollowedStatusMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAldaRelGroupFollowedStatusMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetAldaRelGroupFollowedStatusMutation) {
        writer.name("input")
        // obj() nests the input value as its own JSON object under the "input" name.
        SetAldaRelGroupFollowedStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

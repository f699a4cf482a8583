/*
 * Writes the variables of the notification read-status mutation: the input object through
 * SeekMaxNotificaitonAsReadInput_InputAdapter and the locale through AnyAdapter. Parsing these
 * variables is not supported.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.SeekMaxNotificaitonAsReadInput_InputAdapter
import seek.base.seekmax.data.graphql.SetSeekMaxNotificationAsReadStatusMutation

object SetSeekMaxNotificationAsReadStatusMutation_VariablesAdapter : Adapter<SetSeekMaxNotificationAsReadStatusMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetSeekMaxNotificationAsReadStatusMutation {
        // These variables only travel outward, so reading them is rejected with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetSeekMaxNotificationAsReadStatusMutation) {
        // Writes bare name/value pairs without opening or closing an object, so the caller's
        // writer must already be positioned inside one.
        writer.name("input")
        SeekMaxNotificaitonAsReadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}

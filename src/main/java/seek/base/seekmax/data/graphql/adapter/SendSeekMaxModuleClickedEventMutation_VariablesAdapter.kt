/*
 * Writes the four variables of SendSeekMaxModuleClickedEventMutation into a JSON object the caller
 * has already opened, in the order zone, moduleId, session, locale. Reading them back is refused.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.SendSeekMaxModuleClickedEventMutation

object SendSeekMaxModuleClickedEventMutation_VariablesAdapter : Adapter<SendSeekMaxModuleClickedEventMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSeekMaxModuleClickedEventMutation {
        // Only toJson applies to variables, so this always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendSeekMaxModuleClickedEventMutation) {
        // zone and locale go through AnyAdapter, so their JSON form follows whatever runtime value
        // they hold. moduleId and session are written as plain strings.
        writer.name("zone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
        writer.name("moduleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
        writer.name("session")
        StringAdapter.toJson(writer, customScalarAdapters, value.session)
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}

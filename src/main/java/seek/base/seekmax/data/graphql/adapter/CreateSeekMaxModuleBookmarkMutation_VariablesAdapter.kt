/*
 * Writes the bookmark mutation's two variables, countryCode and moduleId, as string fields into a
 * JSON object the caller has already opened, in that order. Reading them back is not supported.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.CreateSeekMaxModuleBookmarkMutation

object CreateSeekMaxModuleBookmarkMutation_VariablesAdapter : Adapter<CreateSeekMaxModuleBookmarkMutation> {
    /**
     * Always fails with an IllegalStateException, because this adapter only works in the write
     * direction.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSeekMaxModuleBookmarkMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSeekMaxModuleBookmarkMutation) {
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("moduleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.moduleId)
    }
}

/*
 * Serializes AldaRelGroupsQuery variables. cursor and pageSize are written only when set, locale
 * and zone are always written, and reading variables back throws.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.seekmax.data.graphql.AldaRelGroupsQuery

object AldaRelGroupsQuery_VariablesAdapter : Adapter<AldaRelGroupsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AldaRelGroupsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AldaRelGroupsQuery) {
        // An Absent cursor leaves the key out entirely. Optional.Present(null) still writes
        // "cursor": null, since present() unwraps the Optional and NullableIntAdapter accepts
        // null.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
        }
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
        // pageSize follows the same rule as cursor.
        if (value.pageSize is Optional.Present) {
            writer.name("pageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
        }
        writer.name("zone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    }
}

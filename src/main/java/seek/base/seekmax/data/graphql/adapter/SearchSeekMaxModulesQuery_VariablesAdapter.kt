/*
 * Writes the module search query's four variables as name/value pairs into a JSON object that the
 * caller has already opened. They always go out in the order locale, query, pageSize, cursor, and
 * none of them is ever skipped.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.SearchSeekMaxModulesQuery

object SearchSeekMaxModulesQuery_VariablesAdapter : Adapter<SearchSeekMaxModulesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSeekMaxModulesQuery {
        // Variables are only ever sent out, so any attempt to parse them throws instead of
        // building a query.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSeekMaxModulesQuery) {
        writer.name("locale")
        // AnyAdapter writes locale in whatever JSON shape its runtime value has, such as a map,
        // list, string, number or boolean.
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("cursor")
        // Both pageSize and cursor are non-null Ints, so a cursor of 0 is written as 0 rather than
        // left out.
        IntAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
}

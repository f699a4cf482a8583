@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.adapter.Platform_ResponseAdapter
import seek.base.seekmax.data.graphql.TrendingSeekMaxModulesQuery

/**
 * Writes the trending modules query's variables to JSON; reading them back is not supported, and
 * fromJson always throws IllegalStateException. Keys are written in a fixed order, with cursor and
 * platform included only when the caller supplied them.
 */
object TrendingSeekMaxModulesQuery_VariablesAdapter : Adapter<TrendingSeekMaxModulesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingSeekMaxModulesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingSeekMaxModulesQuery) {
        writer.name("countryCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        // Optional.Absent omits the key altogether, while Optional.Present(null) writes "cursor":
        // null; present() unwraps the Optional before the nullable int adapter writes it.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
        }
        writer.name("hasLearningProfile")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
        writer.name("languageCode")
        // AnyAdapter writes languageCode from its runtime value rather than through a fixed scalar
        // type; zone below is written the same way.
        AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
        // platform follows the same present-or-omitted rule as cursor.
        if (value.platform is Optional.Present) {
            writer.name("platform")
            Platform_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.platform)
        }
        writer.name("showBookmarks")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showBookmarks)
        writer.name("zone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    }
}

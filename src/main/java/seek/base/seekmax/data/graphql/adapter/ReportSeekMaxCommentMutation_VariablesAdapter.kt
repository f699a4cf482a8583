/*
 * Writes the four reportSeekMaxComment variables, commentId, reason, seekZone and locale, as
 * name/value pairs into a JSON object the caller has already opened. fromJson always throws, since
 * this adapter only serializes.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.ReportSeekMaxCommentMutation

object ReportSeekMaxCommentMutation_VariablesAdapter : Adapter<ReportSeekMaxCommentMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportSeekMaxCommentMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportSeekMaxCommentMutation) {
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
        // seekZone and locale go through AnyAdapter, which chooses how to write each value from
        // its runtime type rather than from a declared scalar type.
        writer.name("seekZone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.seekZone)
        writer.name("locale")
        AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}

/*
 * Writes the certificate query's variables into a JSON object the caller has already opened, and
 * rejects parsing them back. perPage, timeZone and language are written on every call, while
 * cursor is written only when it was explicitly given.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import seek.base.seekmax.data.graphql.SeekMaxCertificatesQuery

object SeekMaxCertificatesQuery_VariablesAdapter : Adapter<SeekMaxCertificatesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxCertificatesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeekMaxCertificatesQuery) {
        // Example: Optional.Absent leaves out the cursor key entirely, Optional.Present(null)
        // writes "cursor": null, and Optional.Present("c2") writes "cursor": "c2". present()
        // unwraps the Present value before NullableStringAdapter writes it.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
        }
        writer.name("perPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
        writer.name("timeZone")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}

/*
 * Writes a RejectRoleInput as GraphQL request JSON and refuses to read one. The fields id, title,
 * company and from are written unconditionally, while seniority, to, achievements and tracking are
 * written only when Optional.Present. title, seniority and company share one nested
 * structured-data adapter, and from and to share a month/year adapter. Each of these is wrapped
 * with obj() so its braces are emitted here.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.RejectRoleInput

object RejectRoleInput_InputAdapter : Adapter<RejectRoleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectRoleInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectRoleInput,
  ) {
    // Required fields carry no Optional wrapper and are always written, in declaration order.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    // seniority reuses the adapter used for title but is nullable: Present(null) writes null, and
    // Absent leaves out the key.
    if (value.seniority is Optional.Present) {
      writer.name("seniority")
      OntologyStructuredDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.seniority)
    }
    writer.name("company")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.company)
    writer.name("from")
    MonthYearInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.from)
    // Only the end month/year is optional; from above is always written.
    if (value.to is Optional.Present) {
      writer.name("to")
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.to)
    }
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.achievements)
    }
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      TrackingInfoInput_InputAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, value.tracking)
    }
  }
}

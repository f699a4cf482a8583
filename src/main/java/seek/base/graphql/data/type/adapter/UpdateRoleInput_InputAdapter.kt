/*
 * Writes the role update input as JSON; fromJson throws because input types are only sent. Title,
 * company and from are required and always written. Id, seniority, to and achievements are
 * Optional and written only when Present, and their adapters are nullable, so Present(null) sends
 * an explicit null.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.MonthYearInput
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.UpdateRoleInput
import seek.base.graphql.data.type.adapter.MonthYearInput_InputAdapter
import seek.base.graphql.data.type.adapter.OntologyStructuredDataInput_InputAdapter

public object UpdateRoleInput_InputAdapter : Adapter<UpdateRoleInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRoleInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateRoleInput,
  ) {
    // Absent omits id, while Present(null) writes "id": null, so the server can tell a missing id
    // from a null one.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("title")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    writer.name("company")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.company)
    if (value.seniority is Optional.Present) {
      writer.name("seniority")
      OntologyStructuredDataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.seniority)
    }
    // from is required, so it is written even when to and the other optional fields are left out.
    writer.name("from")
    MonthYearInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.from)
    // Present(null) writes "to": null, a Present MonthYearInput is written as a braced object, and
    // Absent writes nothing.
    if (value.to is Optional.Present) {
      writer.name("to")
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.to)
    }
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.achievements)
    }
  }
}

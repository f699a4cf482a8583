/*
 * Writes a ConfirmRoleInput as request JSON. The id, title, company and from fields are required
 * and always written, with title and company as structured-data objects and from as a month/year
 * object. The optional fields are written only when Optional.Present, and the keys come out in the
 * order of the statements below.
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
import seek.base.graphql.data.type.ConfirmRoleInput

object ConfirmRoleInput_InputAdapter : Adapter<ConfirmRoleInput> {
  /**
   * Reading an input type is unsupported, so this throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmRoleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmRoleInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    // title is non-nullable, so its object is always written without a nullable wrapper.
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    if (value.seniority is Optional.Present) {
      writer.name("seniority")
      // seniority uses the same structured-data adapter as title, but wrapped in nullable and
      // present so that it can be omitted or sent as null.
      OntologyStructuredDataInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.seniority)
    }
    writer.name("company")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.company)
    writer.name("from")
    // The start month/year is required, while the end month/year below is optional.
    MonthYearInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.from)
    if (value.to is Optional.Present) {
      writer.name("to")
      // Present(null) writes "to":null, whereas Absent leaves the key out. These are two different
      // requests to the server.
      MonthYearInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.to)
    }
    if (value.function is Optional.Present) {
      writer.name("function")
      // function and industry each use their own input adapter, and each is written only when
      // Present.
      RoleFunctionInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.function)
    }
    if (value.industry is Optional.Present) {
      writer.name("industry")
      RoleIndustryInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.industry)
    }
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      // achievements is free text. Present("") writes an empty string, which is different from
      // leaving it out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.achievements)
    }
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      // The tracking object is written last and only when Present.
      TrackingInfoInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tracking)
    }
  }
}

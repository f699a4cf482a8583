package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.ConfirmRoleInput

object ConfirmRoleInput_InputAdapter : Adapter<ConfirmRoleInput> {
  /**
   * This type is input-only, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmRoleInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmRoleInput,
  ) {
    // The required keys id, title, company and from are always written; the rest are written only
    // when Present.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.obj(OntologyStructuredDataInput_InputAdapter).toJson(writer, customScalarAdapters, value.title)
    // seniority reuses the structured-data adapter used for title and company, but it may be null.
    if (value.seniority is Optional.Present) {
      writer.name("seniority")
      Adapters.present(Adapters.nullable(Adapters.obj(OntologyStructuredDataInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.seniority)
    }
    writer.name("company")
    Adapters.obj(OntologyStructuredDataInput_InputAdapter).toJson(writer, customScalarAdapters, value.company)
    writer.name("from")
    Adapters.obj(MonthYearInput_InputAdapter).toJson(writer, customScalarAdapters, value.from)
    // An Absent to omits the key, while Present(null) writes an explicit null, which is a
    // different request from leaving the key out.
    if (value.to is Optional.Present) {
      writer.name("to")
      Adapters.present(Adapters.nullable(Adapters.obj(MonthYearInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.to)
    }
    if (value.function is Optional.Present) {
      writer.name("function")
      Adapters.present(Adapters.nullable(Adapters.obj(RoleFunctionInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.function)
    }
    if (value.industry is Optional.Present) {
      writer.name("industry")
      Adapters.present(Adapters.nullable(Adapters.obj(RoleIndustryInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.industry)
    }
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.achievements)
    }
    // tracking follows the same rule and is written as a nested object.
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      Adapters.present(Adapters.nullable(Adapters.obj(TrackingInfoInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.tracking)
    }
  }
}

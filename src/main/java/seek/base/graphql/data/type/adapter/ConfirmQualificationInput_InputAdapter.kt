package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.ConfirmQualificationInput

object ConfirmQualificationInput_InputAdapter : Adapter<ConfirmQualificationInput> {
  /**
   * Decoding is not supported for input types and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmQualificationInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmQualificationInput,
  ) {
    // id, name, institute and completed are required and are always written, in this order.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    // name and institute are both nested objects written by the same structured-data adapter.
    Adapters.obj(OntologyStructuredDataInput_InputAdapter).toJson(writer, customScalarAdapters, value.name)
    writer.name("institute")
    Adapters.obj(OntologyStructuredDataInput_InputAdapter).toJson(writer, customScalarAdapters, value.institute)
    writer.name("completed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    // The remaining fields are optional: Absent omits the key and Present(null) writes null.
    // completionYear is written as a JSON number.
    if (value.completionYear is Optional.Present) {
      writer.name("completionYear")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.completionYear)
    }
    if (value.expectedCompletionDate is Optional.Present) {
      writer.name("expectedCompletionDate")
      Adapters.present(Adapters.nullable(Adapters.obj(MonthYearInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.expectedCompletionDate)
    }
    if (value.highlights is Optional.Present) {
      writer.name("highlights")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.highlights)
    }
    if (value.tracking is Optional.Present) {
      writer.name("tracking")
      Adapters.present(Adapters.nullable(Adapters.obj(TrackingInfoInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.tracking)
    }
  }
}

/*
 * Serializes an AddQualificationInput into JSON object fields for a request, and rejects reading
 * one back with an exception. name, institute and completed are written on every call. The two
 * nested objects go through OntologyStructuredDataInput_InputAdapter wrapped by obj(), which adds
 * the object braces. completionYear, expectedCompletionDate and highlights are Optional, and each
 * is written only when Optional.Present, so an Absent value leaves its key out entirely. The
 * enclosing object itself is opened and closed by the caller.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.AddQualificationInput
import seek.base.graphql.data.type.MonthYearInput
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.adapter.MonthYearInput_InputAdapter
import seek.base.graphql.data.type.adapter.OntologyStructuredDataInput_InputAdapter

public object AddQualificationInput_InputAdapter : Adapter<AddQualificationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddQualificationInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddQualificationInput,
  ) {
    writer.name("name")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.name)
    writer.name("institute")
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.institute)
    writer.name("completed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    // The Present check keeps Absent out of the JSON; present() unwraps the Optional, so
    // IntAdapter receives the bare Int.
    if (value.completionYear is Optional.Present) {
      writer.name("completionYear")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.completionYear)
    }
    if (value.expectedCompletionDate is Optional.Present) {
      writer.name("expectedCompletionDate")
      // present() wraps the obj() adapter, so a Present month-year value is written as a nested
      // object.
      MonthYearInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.expectedCompletionDate)
    }
    if (value.highlights is Optional.Present) {
      writer.name("highlights")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.highlights)
    }
  }
}

/*
 * Writes an UpdateLanguageProficiencyInput as an optional id followed by a required name object,
 * where name is delegated to OntologyStructuredDataInput_InputAdapter.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.UpdateLanguageProficiencyInput
import seek.base.graphql.data.type.adapter.OntologyStructuredDataInput_InputAdapter

public object UpdateLanguageProficiencyInput_InputAdapter : Adapter<UpdateLanguageProficiencyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLanguageProficiencyInput,
  ) {
    // The id key appears only for Present; Absent omits it, and Present(null) writes "id": null,
    // so the two produce different JSON.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("name")
    // name is always written and is wrapped by obj() so it becomes a nested JSON object.
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.name)
  }
}

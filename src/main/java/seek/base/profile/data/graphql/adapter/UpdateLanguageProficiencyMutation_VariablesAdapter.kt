/*
 * Writes the variables of UpdateLanguageProficiencyMutation as one "input" field and leaves the
 * object's contents to UpdateLanguageProficiencyInput_InputAdapter.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateLanguageProficiencyInput
import seek.base.graphql.data.type.adapter.UpdateLanguageProficiencyInput_InputAdapter
import seek.base.profile.data.graphql.UpdateLanguageProficiencyMutation

public object UpdateLanguageProficiencyMutation_VariablesAdapter : Adapter<UpdateLanguageProficiencyMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanguageProficiencyMutation {
    // Reading variables from JSON is not supported; any call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLanguageProficiencyMutation,
  ) {
    // The key is written directly onto the writer, so the caller must already have opened the
    // enclosing variables object and will close it afterwards.
    writer.name("input")
    UpdateLanguageProficiencyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

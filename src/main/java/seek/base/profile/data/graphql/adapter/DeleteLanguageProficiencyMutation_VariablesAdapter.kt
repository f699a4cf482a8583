/*
 * Writes the DeleteLanguageProficiency mutation's one variable into the caller's open JSON object,
 * and throws if asked to read variables.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteLanguageProficiencyInput
import seek.base.graphql.data.type.adapter.DeleteLanguageProficiencyInput_InputAdapter
import seek.base.profile.data.graphql.DeleteLanguageProficiencyMutation

public object DeleteLanguageProficiencyMutation_VariablesAdapter : Adapter<DeleteLanguageProficiencyMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanguageProficiencyMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteLanguageProficiencyMutation,
  ) {
    // The key has to equal the variable name declared in the mutation's document, which here is
    // deleteLanguageProficiencyInput rather than input. With any other key, the server would not
    // bind the value.
    writer.name("deleteLanguageProficiencyInput")
    // obj() wraps the input adapter so the input's fields are written inside their own JSON
    // object.
    DeleteLanguageProficiencyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.deleteLanguageProficiencyInput)
  }
}

/*
 * Writes the AddQualification mutation's variables: a single input entry whose value is the
 * AddQualificationInput written as a JSON object.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.AddQualificationInput
import seek.base.graphql.data.type.adapter.AddQualificationInput_InputAdapter
import seek.base.profile.data.graphql.AddQualificationMutation

public object AddQualificationMutation_VariablesAdapter : Adapter<AddQualificationMutation> {
  /**
   * Variables only ever go to the server, so reading them back is refused with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddQualificationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddQualificationMutation,
  ) {
    // Writes only the name/value pair; the caller opens and closes the enclosing variables object.
    writer.name("input")
    AddQualificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes the variables of UpdateLicenceMutation as a single "input" field filled by
 * UpdateLicenceInput_InputAdapter; the read direction always throws.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateLicenceInput
import seek.base.graphql.data.type.adapter.UpdateLicenceInput_InputAdapter
import seek.base.profile.data.graphql.UpdateLicenceMutation

public object UpdateLicenceMutation_VariablesAdapter : Adapter<UpdateLicenceMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicenceMutation {
    // Variables are only sent in requests and never read back, so this path fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLicenceMutation,
  ) {
    // Writes just the key and its value; opening and closing the variables object is left to the
    // caller.
    writer.name("input")
    UpdateLicenceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Writes the DeleteLicence mutation's variables, one input entry holding a DeleteLicenceInput
 * object, and rejects reading them back.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteLicenceInput
import seek.base.graphql.data.type.adapter.DeleteLicenceInput_InputAdapter
import seek.base.profile.data.graphql.DeleteLicenceMutation

public object DeleteLicenceMutation_VariablesAdapter : Adapter<DeleteLicenceMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLicenceMutation {
    // Reading variables is not a supported direction, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteLicenceMutation,
  ) {
    // The caller has already opened the variables object; only this name and its value are added.
    writer.name("input")
    DeleteLicenceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

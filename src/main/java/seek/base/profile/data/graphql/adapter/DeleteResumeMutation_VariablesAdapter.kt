/*
 * Writes the DeleteResume mutation's variables, one input entry holding a DeleteResumeInput
 * object; variables are never read back.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.DeleteResumeInput
import seek.base.graphql.data.type.adapter.DeleteResumeInput_InputAdapter
import seek.base.profile.data.graphql.DeleteResumeMutation

public object DeleteResumeMutation_VariablesAdapter : Adapter<DeleteResumeMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteResumeMutation {
    // Reading variables is not supported, so any fromJson call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteResumeMutation,
  ) {
    writer.name("input")
    // obj() opens and closes the nested object around the DeleteResumeInput fields.
    DeleteResumeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

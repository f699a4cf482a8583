/*
 * Writes the SetDefaultResumeMutation variables as one input field encoded by
 * SetDefaultResumeInput_InputAdapter; reading variables from JSON is not supported, and fromJson
 * always throws IllegalStateException.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SetDefaultResumeInput
import seek.base.graphql.data.type.adapter.SetDefaultResumeInput_InputAdapter
import seek.base.profile.data.graphql.SetDefaultResumeMutation

public object SetDefaultResumeMutation_VariablesAdapter : Adapter<SetDefaultResumeMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDefaultResumeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetDefaultResumeMutation,
  ) {
    // The name must be written before its value, and obj() then wraps the input's fields in their
    // own nested JSON object.
    writer.name("input")
    SetDefaultResumeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

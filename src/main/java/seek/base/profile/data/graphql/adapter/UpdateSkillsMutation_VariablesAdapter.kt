/*
 * Serializes the skills update mutation's variables. toJson writes a single "input" entry whose
 * value is value.input, encoded by UpdateSkillsInput_InputAdapter inside obj(). fromJson always
 * throws, so these variables can only be written, never read back.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdateSkillsInput
import seek.base.graphql.data.type.adapter.UpdateSkillsInput_InputAdapter
import seek.base.profile.data.graphql.UpdateSkillsMutation

public object UpdateSkillsMutation_VariablesAdapter : Adapter<UpdateSkillsMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSkillsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSkillsMutation,
  ) {
    // Only the name/value pair is written; the braces of the variables object come from the
    // caller.
    writer.name("input")
    UpdateSkillsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

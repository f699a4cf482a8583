/*
 * Writes the skills update input, a single required list of skills; reading throws since the type
 * is input-only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SkillInput
import seek.base.graphql.data.type.UpdateSkillsInput
import seek.base.graphql.data.type.adapter.SkillInput_InputAdapter

public object UpdateSkillsInput_InputAdapter : Adapter<UpdateSkillsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSkillsInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateSkillsInput,
  ) {
    writer.name("skills")
    // Each SkillInput is written as a braced object inside one JSON array, keeping list order; an
    // empty list writes [].
    SkillInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.skills)
  }
}

/*
 * Writes a SkillInput whose only field, keyword, is a nested input object, delegating its contents
 * to OntologyStructuredDataInput_InputAdapter.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.SkillInput
import seek.base.graphql.data.type.adapter.OntologyStructuredDataInput_InputAdapter

public object SkillInput_InputAdapter : Adapter<SkillInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkillInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SkillInput,
  ) {
    writer.name("keyword")
    // obj() wraps the nested adapter so it opens and closes its own JSON object, giving "keyword":
    // { ... } rather than loose fields.
    OntologyStructuredDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.keyword)
  }
}

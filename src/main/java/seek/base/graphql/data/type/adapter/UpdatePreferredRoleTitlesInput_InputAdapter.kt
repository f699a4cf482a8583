/*
 * Writes the preferred role titles input as JSON; the list is required and always written, and
 * reading throws because the type is input-only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.UpdatePreferredRoleTitlesInput

public object UpdatePreferredRoleTitlesInput_InputAdapter : Adapter<UpdatePreferredRoleTitlesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePreferredRoleTitlesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePreferredRoleTitlesInput,
  ) {
    writer.name("preferredRoleTitles")
    // Each element is written as its own braced object inside one JSON array, in list order; an
    // empty list writes [].
    OntologyStructuredDataInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.preferredRoleTitles)
  }
}

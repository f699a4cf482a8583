/*
 * Serializes an UpdateCareerObjectivesInput into request JSON as a single required
 * "personalStatement" string; the enclosing object braces come from the caller.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.UpdateCareerObjectivesInput

public object UpdateCareerObjectivesInput_InputAdapter : Adapter<UpdateCareerObjectivesInput> {
  /**
   * Being an input type, it has no response form, so the expression body just throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCareerObjectivesInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCareerObjectivesInput,
  ) {
    writer.name("personalStatement")
    // StringAdapter writes the statement as a JSON string value, with the writer handling
    // escaping.
    StringAdapter.toJson(writer, customScalarAdapters, value.personalStatement)
  }
}

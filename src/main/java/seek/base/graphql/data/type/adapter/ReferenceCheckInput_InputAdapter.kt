/*
 * Serializes a ReferenceCheckInput into GraphQL request JSON: the id string comes first, then the
 * inclusion flag, both written as plain name/value pairs into an object the caller has opened.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.ReferenceCheckInput

public object ReferenceCheckInput_InputAdapter : Adapter<ReferenceCheckInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferenceCheckInput {
    // Throws on any attempt to read, since this type only appears as request input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReferenceCheckInput,
  ) {
    writer.name("referenceCheckId")
    StringAdapter.toJson(writer, customScalarAdapters, value.referenceCheckId)
    writer.name("isIncluded")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isIncluded)
  }
}

/*
 * Serializes a CareerFeedExperimentInput as a key string plus a value handed to GraphQLJsonAdapter
 * from seek.base.core.data.network.json; decoding throws.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.core.data.network.json.GraphQLJsonAdapter
import seek.base.graphql.data.type.CareerFeedExperimentInput

public object CareerFeedExperimentInput_InputAdapter : Adapter<CareerFeedExperimentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedExperimentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareerFeedExperimentInput,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // The value field is written through GraphQLJsonAdapter rather than a built-in scalar adapter,
    // so its JSON shape depends on that adapter.
    GraphQLJsonAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

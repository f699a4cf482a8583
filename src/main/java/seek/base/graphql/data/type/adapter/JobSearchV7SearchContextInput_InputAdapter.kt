/*
 * Writes a JobSearchV7SearchContextInput as JSON name/value pairs, and the encoded URL and query
 * adapters nest it through obj(), which opens and closes its braces. brand, intent and source are
 * always written with AnyAdapter. channel, userId and solVisitorId are emitted only when their
 * Optional is Present. Reading throws, as the type is used only as request input.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7SearchContextInput

public object JobSearchV7SearchContextInput_InputAdapter :
    Adapter<JobSearchV7SearchContextInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7SearchContextInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7SearchContextInput,
  ) {
    writer.name("brand")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.brand)
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.solVisitorId is Optional.Present) {
      writer.name("solVisitorId")
      // When the Optional is Present(null), StringAdapter.nullable() here and
      // NullableStringAdapter for userId both write an explicit null; otherwise they write the
      // string.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.solVisitorId)
    }
    writer.name("intent")
    // The required keys are written whatever the optional ones hold, so the smallest output has
    // just brand, intent and source.
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.intent)
    writer.name("source")
    AnyAdapter.toJson(writer, customScalarAdapters,
        value.source)
  }
}

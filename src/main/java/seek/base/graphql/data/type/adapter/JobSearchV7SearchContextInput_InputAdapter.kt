package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonOutput
import seek.base.graphql.data.type.JobSearchV7SearchContextInput

public object JobSearchV7SearchContextInput_InputAdapter :
    Adapter<JobSearchV7SearchContextInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7SearchContextInput {
    // Input-only type: fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonOutput,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7SearchContextInput,
  ) {
    // brand, intent and source are always written. channel, userId and solVisitorId are written
    // only when Present, so Absent never produces a null entry.
    writer.writeName("brand")
    Adapters.g.toJson(writer, customScalarAdapters,
        value.brand)
    if (value.channel is Optional.Present) {
      writer.writeName("channel")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.userId is Optional.Present) {
      writer.writeName("userId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.userId)
    }
    // solVisitorId goes through a different adapter chain than userId, so the two fields are not
    // interchangeable.
    if (value.solVisitorId is Optional.Present) {
      writer.writeName("solVisitorId")
      Adapters.e(Adapters.b(Adapters.a)).toJson(writer, customScalarAdapters, value.solVisitorId)
    }
    writer.writeName("intent")
    Adapters.g.toJson(writer, customScalarAdapters,
        value.intent)
    writer.writeName("source")
    Adapters.g.toJson(writer, customScalarAdapters,
        value.source)
  }
}

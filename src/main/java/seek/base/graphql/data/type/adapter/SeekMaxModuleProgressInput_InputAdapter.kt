package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonWriter
import seek.base.graphql.data.type.SeekMaxModuleProgressInput

object SeekMaxModuleProgressInput_InputAdapter : Adapter<SeekMaxModuleProgressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeekMaxModuleProgressInput {
    // Input types are only ever written, never read, so any read is a programming error and always
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeekMaxModuleProgressInput,
  ) {
    // Every field is written unconditionally, and each name call must be followed by exactly one
    // value.
    writer.name("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("videoId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name("resumeFromSeconds")
    Adapters.c.toJson(writer, customScalarAdapters, value.resumeFromSeconds)
  }
}

package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.JobInput

/**
 * Serialises JobInput as GraphQL input only. Reading is never supported, and fromJson always
 * throws.
 */
object JobInput_InputAdapter : Adapter<JobInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: JobInput,
  ) {
    // An Absent field is skipped, so its key is left out of the object. It is not sent as null.
    if (value.title is Optional.Present) {
      writer.name("title")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.title)
    }
    if (value.roleTitleId is Optional.Present) {
      writer.name("roleTitleId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.roleTitleId)
    }
    if (value.workType is Optional.Present) {
      writer.name("workType")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.workType)
    }
    if (value.isJobTitleAnonymised is Optional.Present) {
      writer.name("isJobTitleAnonymised")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.isJobTitleAnonymised)
    }
    // location has no Optional wrapper, so it is always written and a JobInput cannot omit it.
    writer.name("location")
    Adapters.d(JobLocationEntityInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.location)
    if (value.history is Optional.Present) {
      writer.name("history")
      Adapters.e(Adapters.b(Adapters.d(JobHistoryInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.history)
    }
  }
}

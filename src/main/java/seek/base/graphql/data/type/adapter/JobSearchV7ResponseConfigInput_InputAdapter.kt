/*
 * Serializes a JobSearchV7ResponseConfigInput into JSON name/value pairs for a request, choosing
 * which optional keys to emit from whether each Optional is Present. enrichment is nested through
 * JobSearchV7EnrichmentInput_InputAdapter wrapped in obj(), so its pairs land inside their own
 * braces. The other fields are written by AnyAdapter-based adapters. Reading throws
 * IllegalStateException because the type is input only.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7ResponseConfigInput

public object JobSearchV7ResponseConfigInput_InputAdapter :
    Adapter<JobSearchV7ResponseConfigInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7ResponseConfigInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7ResponseConfigInput,
  ) {
    if (value.enrichment is Optional.Present) {
      writer.name("enrichment")
      JobSearchV7EnrichmentInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.enrichment)
    }
    if (value.results is Optional.Present) {
      writer.name("results")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.results)
    }
    writer.name("representations")
    // representations is the only required field here and is always written. AnyAdapter.list() has
    // no nullable wrapper, so the list must be non-null; an empty list writes [].
    AnyAdapter.list().toJson(writer,
        customScalarAdapters, value.representations)
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}

/*
 * Writes a JobSearchV7EnrichmentInput as JSON name/value pairs with no enclosing braces, so
 * callers reach it through obj(), as JobSearchV7ResponseConfigInput_InputAdapter does. All three
 * fields are optional, and each key is written only when its Optional is Present. Reading throws
 * because the type only goes out in requests.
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
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.JobSearchV7EnrichmentInput

public object JobSearchV7EnrichmentInput_InputAdapter :
    Adapter<JobSearchV7EnrichmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobSearchV7EnrichmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JobSearchV7EnrichmentInput,
  ) {
    // Example: facets Present(listOf(x)), suggestions Absent and relatedSearchesCount
    // Present(null) write "facets":[x],"relatedSearchesCount":null. With all three Absent nothing
    // is written, and the enclosing object is empty.
    if (value.facets is Optional.Present) {
      writer.name("facets")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.facets)
    }
    if (value.suggestions is Optional.Present) {
      writer.name("suggestions")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.suggestions)
    }
    if (value.relatedSearchesCount is Optional.Present) {
      writer.name("relatedSearchesCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.relatedSearchesCount)
    }
  }
}

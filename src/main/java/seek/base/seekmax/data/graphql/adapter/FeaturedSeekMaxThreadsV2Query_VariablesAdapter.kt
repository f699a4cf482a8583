/*
 * Writes the featured-threads query variables zone, locale, timezone and hasLearningProfile, in
 * that order, as name/value pairs inside an object the caller has opened. The first three go
 * through AnyAdapter and hasLearningProfile through BooleanAdapter. fromJson always throws
 * IllegalStateException, because this adapter only writes.
 */
package seek.base.seekmax.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.seekmax.data.graphql.FeaturedSeekMaxThreadsV2Query

public object FeaturedSeekMaxThreadsV2Query_VariablesAdapter : Adapter<FeaturedSeekMaxThreadsV2Query> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedSeekMaxThreadsV2Query {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeaturedSeekMaxThreadsV2Query,
  ) {
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("hasLearningProfile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLearningProfile)
  }
}

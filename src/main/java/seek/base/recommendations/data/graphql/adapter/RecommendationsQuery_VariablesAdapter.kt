/*
 * Serializes the variables of a RecommendationsQuery into the request JSON as zone, locale and
 * timezone, each written through AnyAdapter. Reading variables back always throws.
 */
package seek.base.recommendations.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.recommendations.data.graphql.RecommendationsQuery

public object RecommendationsQuery_VariablesAdapter : Adapter<RecommendationsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery {
    // Variables only go out with a request, so any attempt to decode them fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecommendationsQuery) {
    // These names must match the CompiledVariable names in RecommendationsQuerySelections, since
    // those arguments look variables up by name.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}

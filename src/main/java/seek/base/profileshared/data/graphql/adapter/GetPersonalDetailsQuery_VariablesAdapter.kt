/*
 * Writes the GetPersonalDetails query's variables as three named JSON fields. Reading variables
 * back is not supported, and fromJson always throws.
 */
package seek.base.profileshared.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.profileshared.data.graphql.GetPersonalDetailsQuery

public object GetPersonalDetailsQuery_VariablesAdapter : Adapter<GetPersonalDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPersonalDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPersonalDetailsQuery,
  ) {
    // countryCode goes through StringAdapter. languageCode and zone go through AnyAdapter, which
    // writes whatever value each one holds.
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("languageCode")
    AnyAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}

/*
 * Writes the CareerFeedAldaNiaQuery variables, locale first and then zone; reading throws since
 * variables are only sent.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.home.data.graphql.CareerFeedAldaNiaQuery

public object CareerFeedAldaNiaQuery_VariablesAdapter : Adapter<CareerFeedAldaNiaQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedAldaNiaQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareerFeedAldaNiaQuery,
  ) {
    writer.name("locale")
    // Both values go through AnyAdapter, which writes each one by its runtime type, so neither is
    // checked against a schema type here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}

/*
 * Writes the candidate job preferences query variables, which consist of the locale alone; reading
 * throws since variables are only sent.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.home.data.graphql.CandidateJobPreferencesQuery

public object CandidateJobPreferencesQuery_VariablesAdapter : Adapter<CandidateJobPreferencesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CandidateJobPreferencesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CandidateJobPreferencesQuery,
  ) {
    writer.name("locale")
    // AnyAdapter writes the locale by its runtime type, so a String locale becomes a JSON string
    // and a map becomes an object.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}

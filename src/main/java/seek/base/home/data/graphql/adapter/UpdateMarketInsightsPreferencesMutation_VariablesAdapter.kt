/*
 * Writes the single input variable of UpdateMarketInsightsPreferencesMutation as JSON and rejects
 * reading with IllegalStateException.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.adapter.UpdateMarketInsightsPreferencesInput_InputAdapter
import seek.base.home.data.graphql.UpdateMarketInsightsPreferencesMutation

public object UpdateMarketInsightsPreferencesMutation_VariablesAdapter : Adapter<UpdateMarketInsightsPreferencesMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMarketInsightsPreferencesMutation,
  ) {
    writer.name("input")
    // Unlike the job preference mutations, input here is one object rather than a list. obj()
    // writes it as a single nested JSON object with no surrounding array.
    UpdateMarketInsightsPreferencesInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

/*
 * Serializes the market insights preferences update into JSON, in the write direction only. The
 * top adapter writes the role and location keys and hands each value to the adapter for its type;
 * the role adapter writes one uri string and the location adapter writes one id string. None of
 * these adapters writes braces of its own: where one is nested, as role and location are here, the
 * obj() wrapper adds them. Every fromJson throws IllegalStateException, because these input types
 * are only ever sent.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.CareerFeedInsightsLocationInput
import seek.base.graphql.data.type.CareerFeedInsightsRoleInput
import seek.base.graphql.data.type.UpdateMarketInsightsPreferencesInput

public object UpdateMarketInsightsPreferencesInput_InputAdapter : Adapter<UpdateMarketInsightsPreferencesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMarketInsightsPreferencesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMarketInsightsPreferencesInput,
  ) {
    writer.name("role")
    // With obj() around each nested adapter, the fields come out as
    // "role":{"uri":...},"location":{"id":...}.
    CareerFeedInsightsRoleInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.role)
    writer.name("location")
    CareerFeedInsightsLocationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)
  }
}

public object CareerFeedInsightsRoleInput_InputAdapter : Adapter<CareerFeedInsightsRoleInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsRoleInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareerFeedInsightsRoleInput,
  ) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
  }
}

public object CareerFeedInsightsLocationInput_InputAdapter : Adapter<CareerFeedInsightsLocationInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedInsightsLocationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareerFeedInsightsLocationInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

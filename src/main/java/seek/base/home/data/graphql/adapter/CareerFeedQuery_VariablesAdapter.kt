/*
 * Serializes the variables of a CareerFeedQuery into one JSON object for an outgoing request,
 * writing each variable as a named entry through the Apollo adapter that matches its type. It
 * supports only this write direction. Reading throws, so the adapter is usable only where the
 * query's variables are sent out.
 */
package seek.base.home.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.adapter.CareerFeedComponent_ResponseAdapter
import seek.base.graphql.data.type.adapter.CareerFeedEnrichmentModel_ResponseAdapter
import seek.base.graphql.data.type.adapter.CareerFeedExperimentInput_InputAdapter
import seek.base.home.data.graphql.CareerFeedQuery

public object CareerFeedQuery_VariablesAdapter : Adapter<CareerFeedQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedQuery {
    // The variables are only ever written. Any attempt to parse them back fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CareerFeedQuery,
  ) {
    // Variables are written in a fixed order. zone, timezone and locale go through AnyAdapter,
    // which writes whatever runtime value the property holds instead of converting it through a
    // specific type.
    writer.name("zone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
    writer.name("visitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    writer.name("locale")
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("components")
    CareerFeedComponent_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.components)
    writer.name("feedbackReasonsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.feedbackReasonsEnabled)
    writer.name("aldaNiaEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.aldaNiaEnabled)
    // careerFeedEnrichmentModel is the only optional variable here. When it is Optional.Absent,
    // neither its name nor a value is written, so the key is missing from the JSON rather than
    // sent as null. present() unwraps the Present value before
    // CareerFeedEnrichmentModel_ResponseAdapter writes it.
    if (value.careerFeedEnrichmentModel is Optional.Present) {
      writer.name("careerFeedEnrichmentModel")
      CareerFeedEnrichmentModel_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.careerFeedEnrichmentModel)
    }
    writer.name("experiments")
    // experiments becomes a JSON array in which obj() writes each element as a nested object. Two
    // experiments give an array of two objects, and an empty list gives an empty array.
    CareerFeedExperimentInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.experiments)
  }
}

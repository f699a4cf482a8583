package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import json.RadiusOptionSelection
import seek.base.graphql.data.type.CareerFeedJobsNextBestQuestionInput

object CareerFeedJobsNextBestQuestionInput_InputAdapter : Adapter<CareerFeedJobsNextBestQuestionInput> {
  /**
   * This is a write-only input type, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedJobsNextBestQuestionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: RadiusOptionSelection,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedJobsNextBestQuestionInput,
  ) {
    // channel, platform, recsServiceToken, visitorId and zone are required and always written; the
    // other keys are written only when Present.
    writer.name("channel")
    CareerFeedChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    // Present(null) sends an explicit null list and Absent omits the key; each list element is
    // written as a nested object.
    if (value.experiments is Optional.Present) {
      writer.name("experiments")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(CareerFeedExperimentInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.experiments)
    }
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    // previousItem is written as a nested object by the refinement item adapter.
    if (value.previousItem is Optional.Present) {
      writer.name("previousItem")
      Adapters.present(Adapters.nullable(Adapters.obj(CareerFeedJobsRefinementItemInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.previousItem)
    }
    writer.name("recsServiceToken")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.recsServiceToken)
    if (value.serviceToken is Optional.Present) {
      writer.name("serviceToken")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.serviceToken)
    }
    writer.name("visitorId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)
    writer.name("zone")
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
  }
}

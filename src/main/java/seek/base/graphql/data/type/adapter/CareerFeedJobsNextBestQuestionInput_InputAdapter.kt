/*
 * Writes a CareerFeedJobsNextBestQuestionInput as request variables. The required fields are
 * always written, and the optional ones only when Optional.Present. Enum fields go through their
 * response adapters, nested inputs go through their own input adapters, and keys are emitted in
 * the fixed order the statements appear.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.CareerFeedJobsNextBestQuestionInput

object CareerFeedJobsNextBestQuestionInput_InputAdapter : Adapter<CareerFeedJobsNextBestQuestionInput> {
  /**
   * Reading an input type is not supported, so this throws instead of parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CareerFeedJobsNextBestQuestionInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CareerFeedJobsNextBestQuestionInput,
  ) {
    writer.name("channel")
    // Enums use one adapter for both directions, so the channel is written as its rawValue string.
    CareerFeedChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    if (value.experiments is Optional.Present) {
      writer.name("experiments")
      // The adapters wrap from the inside out. obj writes each experiment as an object, list puts
      // them in an array, nullable allows a null list, and present unwraps the Optional.
      CareerFeedExperimentInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.experiments)
    }
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    if (value.previousItem is Optional.Present) {
      writer.name("previousItem")
      CareerFeedJobsRefinementItemInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.previousItem)
    }
    writer.name("recsServiceToken")
    // recsServiceToken is non-optional, so it is always written, even when it is an empty string.
    StringAdapter.toJson(writer, customScalarAdapters, value.recsServiceToken)
    if (value.serviceToken is Optional.Present) {
      writer.name("serviceToken")
      // serviceToken is sent only if Present. Present(null) produces "serviceToken":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serviceToken)
    }
    writer.name("visitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)
    writer.name("zone")
    // AnyAdapter writes whatever zone holds, such as a map, list, string or number, without a
    // fixed schema type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}

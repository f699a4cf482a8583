package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import i0.d_2
import seek.base.graphql.data.type.SubmitCareerFeedJobsRefinementInput

/**
 * All six fields are written on every call with no Present checks, so the value must carry each of
 * them.
 */
public object SubmitCareerFeedJobsRefinementInput_InputAdapter :
    Adapter<SubmitCareerFeedJobsRefinementInput> {
  /**
   * Always throws. This adapter only encodes.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitCareerFeedJobsRefinementInput = error("Input type used in output position")

  public override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCareerFeedJobsRefinementInput,
  ) {
    writer.m0("channel")
    CareerFeedChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.m0("items")
    // Each item is encoded by CareerFeedJobsRefinementItemInput_InputAdapter. This step runs even
    // when the list is empty.
    Adapters.a(Adapters.d(CareerFeedJobsRefinementItemInput_InputAdapter)).toJson(writer,
        customScalarAdapters, value.items)
    writer.m0("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.m0("recsServiceToken")
    Adapters.a.toJson(writer, customScalarAdapters, value.recsServiceToken)
    writer.m0("visitorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.visitorId)
    writer.m0("zone")
    // zone here uses Adapters.g, unlike the optional zone in SubmitApplicationInput_InputAdapter,
    // which uses Adapters.m.
    Adapters.g.toJson(writer, customScalarAdapters, value.zone)
  }
}

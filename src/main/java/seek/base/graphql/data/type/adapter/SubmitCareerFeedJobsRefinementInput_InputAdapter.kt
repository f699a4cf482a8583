/*
 * Writes a career feed jobs refinement as JSON, and throws on reading, so it serves only as
 * request input. Every field is required, so all six keys are written unconditionally, in a fixed
 * order, into an object the caller has already opened.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SubmitCareerFeedJobsRefinementInput

public object SubmitCareerFeedJobsRefinementInput_InputAdapter :
    Adapter<SubmitCareerFeedJobsRefinementInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitCareerFeedJobsRefinementInput = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCareerFeedJobsRefinementInput,
  ) {
    writer.name("channel")
    CareerFeedChannel_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("items")
    // items is a non-null list of non-null objects. obj() wraps each element into its own JSON
    // object, and an empty list writes [].
    CareerFeedJobsRefinementItemInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.items)
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("recsServiceToken")
    // Both tokens go through StringAdapter with no Optional check, so they must be non-null
    // strings and are sent on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.recsServiceToken)
    writer.name("visitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.visitorId)
    writer.name("zone")
    // zone here uses AnyAdapter, unlike the optional zone in SubmitApplicationInput_InputAdapter,
    // which uses NullableAnyAdapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.zone)
  }
}

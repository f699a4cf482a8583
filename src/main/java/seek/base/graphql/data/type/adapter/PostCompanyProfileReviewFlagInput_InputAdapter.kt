/*
 * Writes a PostCompanyProfileReviewFlagInput into an already opened JSON object as four string
 * pairs: companyId, reviewId, reason and details, always in that order. The fromJson direction
 * always throws, because this type is only sent to the server.
 */
package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import seek.base.graphql.data.type.PostCompanyProfileReviewFlagInput

object PostCompanyProfileReviewFlagInput_InputAdapter : Adapter<PostCompanyProfileReviewFlagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCompanyProfileReviewFlagInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCompanyProfileReviewFlagInput
  ) {
    // None of the four fields goes through an Optional check. Each one uses the non-null
    // StringAdapter, so all four keys appear in every serialized request.
    writer.name("companyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.companyId)
    writer.name("reviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reviewId)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("details")
    StringAdapter.toJson(writer, customScalarAdapters, value.details)
  }
}

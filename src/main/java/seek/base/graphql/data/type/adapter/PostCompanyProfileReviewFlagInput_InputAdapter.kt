package seek.base.graphql.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import i0.d_2
import seek.base.graphql.data.type.PostCompanyProfileReviewFlagInput

/**
 * All four fields are required and written on every call, in this order: companyId, reviewId,
 * reason, details. None is wrapped in Optional.
 */
object PostCompanyProfileReviewFlagInput_InputAdapter : Adapter<PostCompanyProfileReviewFlagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCompanyProfileReviewFlagInput {
    // This is an input-only type, so reading it from a response always throws.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCompanyProfileReviewFlagInput
  ) {
    writer.m0("companyId")
    Adapters.a.toJson(writer, customScalarAdapters, value.companyId)
    writer.m0("reviewId")
    Adapters.a.toJson(writer, customScalarAdapters, value.reviewId)
    writer.m0("reason")
    Adapters.a.toJson(writer, customScalarAdapters, value.reason)
    writer.m0("details")
    Adapters.a.toJson(writer, customScalarAdapters, value.details)
  }
}

/*
 * Defines the union PostCompanyReviewExperiment2Payload, whose possible types are the Success and
 * Failure object descriptors.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class PostCompanyReviewExperiment2Payload {
  public companion object {
    public val type: UnionType = UnionType(
      "PostCompanyReviewExperiment2Payload",
      PostCompanyReviewExperiment2Success.type,
      PostCompanyReviewExperiment2Failure.type
    )
  }
}

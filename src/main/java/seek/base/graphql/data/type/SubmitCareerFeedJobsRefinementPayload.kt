/*
 * Declares the GraphQL union whose value is either the success object type or the failure object
 * type.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

class SubmitCareerFeedJobsRefinementPayload {
  companion object {
    val type: UnionType = UnionType(
      "SubmitCareerFeedJobsRefinementPayload",
      SubmitCareerFeedJobsRefinementSuccess.type, SubmitCareerFeedJobsRefinementFailure.type
    )
  }
}

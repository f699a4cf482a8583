/*
 * Declares the GraphQL object type for a successful refinement submission, with no interfaces.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitCareerFeedJobsRefinementSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitCareerFeedJobsRefinementSuccess"
    ).build()
  }
}

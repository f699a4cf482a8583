/*
 * Declares a GraphQL object type whose metadata lists it as implementing the jobs refinement error
 * interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

class SubmitCareerFeedJobsRefinementUnknownError {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SubmitCareerFeedJobsRefinementUnknownError"
    ).interfaces(listOf(SubmitCareerFeedJobsRefinementError.type))
        .build()
  }
}

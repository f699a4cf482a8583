/*
 * Input object for the career feed context. Each field defaults to Optional.Absent, so it is left
 * out of the request unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class CareerFeedContextInput(
  val recsRefinementToken: Optional<String?> = Optional.Absent,
  val fakeDoorSubmission: Optional<Boolean?> = Optional.Absent,
)

/*
 * A refinement input item: question, options and answers are required; id defaults to Absent,
 * which Apollo leaves out.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class CareerFeedJobsRefinementItemInput(
  public val id: Optional<String?> = Optional.Absent,
  public val question: String,
  public val options: List<String>,
  public val answers: List<String>,
)

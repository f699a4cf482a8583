/*
 * Input whose only required field is the integer overallRating; the experience text, pros, cons,
 * details and recommendation flag are omitted unless explicitly set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class ReviewDetailsInput(
  public val overallRating: Int,
  public val overallExperience: Optional<String?> = Optional.Absent,
  public val pros: Optional<String?> = Optional.Absent,
  public val cons: Optional<String?> = Optional.Absent,
  public val overallExperienceDetails: Optional<String?> = Optional.Absent,
  public val isCompanyRecommended: Optional<Boolean?> = Optional.Absent,
)

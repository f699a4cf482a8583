/*
 * Input for posting a review in which only companyName and zone are required; every other field
 * defaults to Optional.Absent and is left out of the serialized input. zone is typed Any, so the
 * compiler accepts any value for it.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent drops a field entirely, while Optional.Present(null) sends an explicit null. Example:
 * setting only salary to Optional.Present(SalaryInput()) sends companyName, zone and salary, and
 * the other eleven optional fields are not sent.
 */
public data class PostCompanyReviewExperiment2Input(
  public val reviewId: Optional<String?> = Optional.Absent,
  public val companyName: String,
  public val companyId: Optional<String?> = Optional.Absent,
  public val organisationId: Optional<String?> = Optional.Absent,
  public val zone: Any,
  public val overall: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val workLifeBalance: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val perksAndBenefits: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val salary: Optional<SalaryInput?> = Optional.Absent,
  public val careerOpportunity: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val executiveManagement: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val diversity: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val workEnvironment: Optional<RatingDescriptionInput?> = Optional.Absent,
  public val role: Optional<RoleInput?> = Optional.Absent,
)

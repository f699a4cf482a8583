/*
 * Input for posting a review: details, job, companyId, languageISO and companyName are required,
 * while salary, organisationId and six category ratings default to Optional.Absent.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * The category fields take RatingInput, which holds only an integer, and the overall score is
 * carried by details.overallRating.
 */
public data class PostCompanyReviewInput(
  public val details: ReviewDetailsInput,
  public val job: JobInput,
  public val salary: Optional<SalaryInput?> = Optional.Absent,
  public val perksAndBenefits: Optional<RatingInput?> = Optional.Absent,
  public val careerOpportunity: Optional<RatingInput?> = Optional.Absent,
  public val diversity: Optional<RatingInput?> = Optional.Absent,
  public val executiveManagement: Optional<RatingInput?> = Optional.Absent,
  public val workEnvironment: Optional<RatingInput?> = Optional.Absent,
  public val workLifeBalance: Optional<RatingInput?> = Optional.Absent,
  public val companyId: String,
  public val organisationId: Optional<String?> = Optional.Absent,
  public val languageISO: String,
  public val companyName: String,
)

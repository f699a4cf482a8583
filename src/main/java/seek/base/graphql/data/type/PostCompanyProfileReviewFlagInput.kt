/*
 * Input of four required strings: company, review, reason and details.
 */
package seek.base.graphql.data.type

public data class PostCompanyProfileReviewFlagInput(
  public val companyId: String,
  public val reviewId: String,
  public val reason: String,
  public val details: String,
)

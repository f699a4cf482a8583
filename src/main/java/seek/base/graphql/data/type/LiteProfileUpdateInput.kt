/*
 * Input with four required strings; brandId stays out of the request unless set to
 * Optional.Present.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class LiteProfileUpdateInput(
  public val aboutYouName: String,
  public val aboutYouEmail: String,
  public val organisationName: String,
  public val brandId: Optional<String?> = Optional.Absent,
  public val accountPrimaryContact: String,
)

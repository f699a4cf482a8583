/*
 * Input with a required id, country code and salary type; the Long amount is omitted unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class SalaryPreference2Input(
  public val id: String,
  public val countryCode: String,
  public val amount: Optional<Long?> = Optional.Absent,
  public val salaryType: SalaryType2,
)

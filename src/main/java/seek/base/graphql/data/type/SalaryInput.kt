/*
 * Input in which all six fields default to Optional.Absent, so SalaryInput() sends an empty
 * object; minimum and maximum are not checked against each other here.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class SalaryInput(
  public val rating: Optional<String?> = Optional.Absent,
  public val includeBonus: Optional<Boolean?> = Optional.Absent,
  public val type: Optional<String?> = Optional.Absent,
  public val minimum: Optional<Int?> = Optional.Absent,
  public val maximum: Optional<Int?> = Optional.Absent,
  public val currency: Optional<String?> = Optional.Absent,
)

/*
 * Input for a role with a required start MonthYearInput; finished stays omitted unless explicitly
 * given.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class MostRecentRoleInput(
  public val company: String,
  public val title: String,
  public val started: MonthYearInput,
  public val finished: Optional<MonthYearInput?> = Optional.Absent,
)

/*
 * Date range for a job: from required, to Absent unless given.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class JobHistoryInput(
  public val from: MonthYearInput,
  public val to: Optional<MonthYearInput?> = Optional.Absent,
)

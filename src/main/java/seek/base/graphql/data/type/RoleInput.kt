/*
 * Input with required jobTitleId, locationId and workType strings; genericTitle, isCurrentEmployee
 * and workHistory are omitted from the request unless explicitly set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class RoleInput(
  public val genericTitle: Optional<String?> = Optional.Absent,
  public val isCurrentEmployee: Optional<Boolean?> = Optional.Absent,
  public val jobTitleId: String,
  public val locationId: String,
  public val workHistory: Optional<JobHistoryInput?> = Optional.Absent,
  public val workType: String,
)

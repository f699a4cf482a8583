/*
 * Directory search input in which all five fields default to Absent and are left out unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class SourcrRecruiterDirectorySearchInput(
  public val pagination: Optional<SourcrRecruiterDirectoryPaginationInput?> = Optional.Absent,
  public val query: Optional<String?> = Optional.Absent,
  public val filters: Optional<List<SourcrRecruiterDirectoryFilterInput?>?> = Optional.Absent,
  public val withBoost: Optional<Boolean?> = Optional.Absent,
  public val visitorId: Optional<String?> = Optional.Absent,
)

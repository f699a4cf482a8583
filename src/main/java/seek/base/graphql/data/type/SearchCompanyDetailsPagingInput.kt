/*
 * Paging input; page and pageSize stay Absent, and so unsent, unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class SearchCompanyDetailsPagingInput(
  public val page: Optional<Int?> = Optional.Absent,
  public val pageSize: Optional<Int?> = Optional.Absent,
)

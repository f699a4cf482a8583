/*
 * Saved-search creation input; zone and searchQueryString are required untyped values, and
 * allowEmailAlertOption is optional.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class CreateApacSavedSearchInput(
  public val zone: Any,
  public val searchQueryString: Any,
  public val allowEmailAlertOption: Optional<Boolean?> = Optional.Absent,
)

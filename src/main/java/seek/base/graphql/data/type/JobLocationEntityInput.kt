/*
 * Job location by locationId or fullLocation, both optional and Absent by default.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class JobLocationEntityInput(
  public val locationId: Optional<Int?> = Optional.Absent,
  public val fullLocation: Optional<String?> = Optional.Absent,
)

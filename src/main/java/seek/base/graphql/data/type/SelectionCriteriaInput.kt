/*
 * All three fields default to Absent, so an empty instance sends none.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class SelectionCriteriaInput(
  public val id: Optional<String?> = Optional.Absent,
  public val uri: Optional<String?> = Optional.Absent,
  public val text: Optional<String?> = Optional.Absent,
)

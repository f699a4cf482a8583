/*
 * Input with a required uri; the string id and integer idFromResumeResource are omitted unless
 * set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class ResumeInput(
  public val uri: String,
  public val id: Optional<String?> = Optional.Absent,
  public val idFromResumeResource: Optional<Int?> = Optional.Absent,
)

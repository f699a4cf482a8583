/*
 * Parsing context whose only field, jobId, is omitted unless set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class RequestResumeParsingContext(
  public val jobId: Optional<String?> = Optional.Absent,
)

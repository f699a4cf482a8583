/*
 * Input with a required id and parsing context; untyped zone is omitted by default.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class RequestResumeParsingInput(
  public val id: String,
  public val parsingContext: RequestResumeParsingContext,
  public val zone: Optional<Any?> = Optional.Absent,
)

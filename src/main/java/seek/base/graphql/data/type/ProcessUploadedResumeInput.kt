/*
 * Input keyed by a required id; isDefault, parsingContext, countryCode, origin and zone are all
 * omitted unless explicitly set.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * zone is untyped Any, so any value compiles.
 */
public data class ProcessUploadedResumeInput(
  public val id: String,
  public val isDefault: Optional<Boolean?> = Optional.Absent,
  public val parsingContext: Optional<RequestResumeParsingContext?> = Optional.Absent,
  public val countryCode: Optional<String?> = Optional.Absent,
  public val origin: Optional<ResumeOriginType?> = Optional.Absent,
  public val zone: Optional<Any?> = Optional.Absent,
)

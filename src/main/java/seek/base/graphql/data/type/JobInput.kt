/*
 * Job input whose only required field is location; title, roleTitleId, workType,
 * isJobTitleAnonymised and history default to Absent and stay out of the request.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

public data class JobInput(
  public val title: Optional<String?> = Optional.Absent,
  public val roleTitleId: Optional<String?> = Optional.Absent,
  public val workType: Optional<String?> = Optional.Absent,
  public val isJobTitleAnonymised: Optional<Boolean?> = Optional.Absent,
  public val location: JobLocationEntityInput,
  public val history: Optional<JobHistoryInput?> = Optional.Absent,
)

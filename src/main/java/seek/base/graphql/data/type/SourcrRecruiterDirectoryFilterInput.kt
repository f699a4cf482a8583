/*
 * Recruiter directory filter input: Absent defaults leave a field out, unlike Present(null), which
 * sends null.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

data class SourcrRecruiterDirectoryFilterInput(
  val name: Optional<SourcrRecruiterDirectoryFilterNameEnum?> = Optional.Absent,
  val values: Optional<List<String?>?> = Optional.Absent,
)

package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Page Analytics Event Input
 */
data class SourcrPageAnalyticsEventInput(
  val page: String,
  val pageType: SourcrRecruiterDirectoryProfileTypeEnum,
  val slug: String,
  val referrer: Optional<String?> = Optional.Absent,
  val ipAddress: Optional<String?> = Optional.Absent,
  val device: Optional<String?> = Optional.Absent,
  val operatingSystem: Optional<String?> = Optional.Absent,
  val browser: Optional<String?> = Optional.Absent,
  /** Time spent on page */
  val timeSpent: Optional<Double?> = Optional.Absent,
)

package seek.base.graphql.data.type

import com.apollographql.apollo3.api.Optional

// Message Input
data class SourcrMessageInput(
  val serviceToken: Optional<String?> = Optional.Absent,
  val message: String,
  val slug: String,
  val type: SourcrRecruiterDirectoryProfileTypeEnum,
  val name: String,
  val email: String,
  val country: String,
  val number: Optional<String?> = Optional.Absent,
)

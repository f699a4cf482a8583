/*
 * Holds one reply as immutable data classes: its text, its author with a profile and a list of
 * groups, a creation date label and optional per-viewer details.
 */
package seek.base.seekmax.data.graphql.fragment

data class SeekMaxReplyFragment(
  val id: String,
  val author: Author,
  val content: String,
  val creationDate: CreationDate,
  val personalisedDetails: PersonalisedDetails?,
) {
  data class Author(
    val id: String,
    val learningProfileHashCode: Int,
    val learningProfile: LearningProfile?,
    val groups: List<Group>,
  )

  data class LearningProfile(
    val firstName: String?,
  )

  data class Group(
    val __typename: String,
    val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  data class OnSeekMaxKOLExpert(
    val description: String,
  )

  data class CreationDate(
    val shortLabel: String,
  )

  /**
   * isAuthor is a nullable Boolean, so it may be true, false or absent.
   */
  data class PersonalisedDetails(
    val isAuthor: Boolean?,
  )
}

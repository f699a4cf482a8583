/*
 * Holds one community thread summary decoded from a GraphQL response, as a tree of nested data
 * classes that follows the selected objects. Nullable properties are fields the response may leave
 * out or send as null. ThreadSummaryFragmentImpl_ResponseAdapter builds these objects from JSON
 * and writes them back; the nested classes carry no logic of their own.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A community thread as the feeds and lists show it. personalisedDetails, the options' personalised
 * details and hasUnreadPosts are only selected for a signed-in user with a learning profile.
 */
data class ThreadSummaryFragment(
  val id: String,
  val description: String,
  val categoryGroup: CategoryGroup?,
  val author: Author,
  val personalisedDetails: PersonalisedDetails?,
  val attachments: List<Attachment>?,
  val exactSocialData: ExactSocialData,
  val creationDate: CreationDate,
  val pollV3: PollV3?,
  val hasUnreadPosts: Boolean?,
  val keywordTags: List<String>?,
) : Fragment.Data {
  /**
   * At most one of the two on-properties is set, chosen by whether __typename is AldaRelGroupLocal
   * or AldaRelGroupTopic; for any other type name both stay null.
   */
  data class CategoryGroup(
    val __typename: String,
    val onAldaRelGroupLocal: OnAldaRelGroupLocal?,
    val onAldaRelGroupTopic: OnAldaRelGroupTopic?,
  )

  data class OnAldaRelGroupLocal(
    val __typename: String,
    val aldaRelGroupSummaryLocalFragment: AldaRelGroupSummaryLocalFragment,
  )

  data class OnAldaRelGroupTopic(
    val __typename: String,
    val aldaRelGroupSummaryTopicFragment: AldaRelGroupSummaryTopicFragment,
  )

  data class Author(
    val id: String,
    val learningProfileHashCode: Int,
    val learningProfile: LearningProfile?,
    val groups: List<Group>,
  )

  data class LearningProfile(
    val firstName: String?,
  )

  /**
   * onSeekMaxKOLExpert is set only when __typename is SeekMaxKOLExpert; other group types keep
   * only their type name.
   */
  data class Group(
    val __typename: String,
    val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  data class OnSeekMaxKOLExpert(
    val description: String,
  )

  data class PersonalisedDetails(
    val likedV3: Boolean,
  )

  data class Attachment(
    val url: String,
  )

  /**
   * The adapter reads both counts as Int and label pairs through one shared reader and wraps each
   * pair in its own class.
   */
  data class ExactSocialData(
    val likeCount: LikeCount,
    val commentAndReplyCount: CommentAndReplyCount,
  )

  data class LikeCount(
    val count: Int,
    val label: String,
  )

  data class CommentAndReplyCount(
    val count: Int,
    val label: String,
  )

  data class CreationDate(
    val shortLabel: String,
  )

  data class PollV3(
    val id: String,
    val ended: Boolean,
    val voteCount: VoteCount,
    val endDate: EndDate,
    val maxVotes: Int,
    val options: List<Option>,
  )

  data class VoteCount(
    val count: Int,
    val label: String,
  )

  data class EndDate(
    val label: String,
  )

  /**
   * personalisedDetails is null when the response has no voting details for this option.
   */
  data class Option(
    val id: String,
    val title: String,
    val count: Int,
    val percentage: Int,
    val personalisedDetails: PersonalisedDetails1?,
  )

  /**
   * Kept apart from PersonalisedDetails because a poll option carries votedV3, not likedV3.
   */
  data class PersonalisedDetails1(
    val votedV3: Boolean,
  )
}

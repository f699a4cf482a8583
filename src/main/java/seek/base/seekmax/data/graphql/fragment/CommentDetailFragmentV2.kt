/*
 * Immutable model of one comment: its author, text, creation date label, like and reply counts,
 * and personalised flags. Nullable properties mark the parts the response may leave out, such as
 * personalisedDetails and the author's learningProfile.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class CommentDetailFragmentV2(
  public val id: String,
  public val author: Author,
  public val content: String,
  public val creationDate: CreationDate,
  public val exactSocialData: ExactSocialData,
  public val personalisedDetails: PersonalisedDetails?,
) : Fragment.Data {
  public data class Author(
    public val id: String,
    public val learningProfileHashCode: Int,
    public val learningProfile: LearningProfile?,
    public val groups: List<Group>,
  )

  public data class LearningProfile(
    public val firstName: String?,
    public val jobTitle: String?,
  )

  /**
   * __typename is always filled; onSeekMaxKOLExpert is set only when the adapter's type check
   * matches SeekMaxKOLExpert, and is null for every other group type.
   */
  public data class Group(
    public val __typename: String,
    public val onSeekMaxKOLExpert: OnSeekMaxKOLExpert?,
  )

  public data class OnSeekMaxKOLExpert(
    public val description: String,
  )

  public data class CreationDate(
    public val shortLabel: String,
  )

  public data class ExactSocialData(
    public val likeCount: LikeCount,
    public val replyCount: ReplyCount,
  )

  public data class LikeCount(
    public val count: Int,
    public val label: String,
  )

  public data class ReplyCount(
    public val count: Int,
    public val label: String,
  )

  public data class PersonalisedDetails(
    public val isAuthor: Boolean?,
    public val likedV3: Boolean,
  )
}

/*
 * Converts a thread summary fragment into a ThreadPost. The public mapThreadSummary builds the
 * author, category, social counts, attachments and poll through the helpers below, and passes the
 * caller's followed flag only into category-group mapping. mapGroups and mapSocialData are public
 * while the category and poll helpers are private; their logic matches the detail mapper but works
 * on the summary fragment's generated types.
 */
package seekmax.threadmapping

import seek.base.seekmax.data.graphql.fragment.ThreadSummaryFragment
import seek.base.seekmax.domain.model.Attachment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.Option
import seek.base.seekmax.domain.model.Poll
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seek.base.seekmax.domain.model.community.SocialData
import app.social.thread.ThreadPost
import seekmax.common.ImageUrlParser
import seekmax.mapper.LocalCategoryGroupMapper
import seekmax.mapper.TopicCategoryGroupMapper

/**
 * Unlike the detail mapping, liked is passed on as nullable with no false default, and the
 * learning profile carries only firstName.
 */
fun ThreadSummaryFragment.mapThreadSummary(followed: Boolean): ThreadPost {
  return ThreadPost(
    id = this.id,
    author = Author(
      id = this.author.id,
      learningProfileHashCode = this.author.learningProfileHashCode,
      learningProfile = this.author.learningProfile?.let {
        LearningProfile(
          firstName = it.firstName
        )
      },
      groups = this.author.groups.mapGroups()
    ),
    description = this.description,
    category = Category(this.categoryGroup.mapCategoryGroup(followed)),
    socialData = this.exactSocialData.mapSocialData(),
    creationDateShortLabel = this.creationDate.shortLabel,
    attachments = this.attachments?.mapNotNull {
      // Unparseable attachment URLs are dropped; a null attachments list stays null.
      ImageUrlParser.parse(it.url)?.let { uri -> Attachment(uri) }
    },
    poll = this.pollV3?.mapPoll(),
    hasUnreadPosts = this.hasUnreadPosts,
    liked = this.personalisedDetails?.likedV3,
    keywordTags = this.keywordTags
  )
}

/**
 * Local group first, topic group as fallback, each mapped with the followed flag; null when the
 * group is absent or neither variant maps.
 */
private fun ThreadSummaryFragment.CategoryGroup?.mapCategoryGroup(
  followed: Boolean
): CategoryGroup? {
  if (this != null) {
    val localCategoryGroup =
      onAldaRelGroupLocal?.aldaRelGroupSummaryLocalFragment?.let {
        LocalCategoryGroupMapper.mapSummary(it, followed)
      }
    if (localCategoryGroup != null) {
      return localCategoryGroup
    }
    return onAldaRelGroupTopic?.aldaRelGroupSummaryTopicFragment?.let {
      TopicCategoryGroupMapper.mapSummary(it, followed)
    }
  }
  return null
}

fun List<ThreadSummaryFragment.Group>.mapGroups(): List<SeekMaxGroup> {
  return mapNotNull {
    when {
      // Only the onSeekMaxKOLExpert variant becomes EXPERT; all other groups are removed.
      it.onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
      else -> null
    }
  }
}

private fun ThreadSummaryFragment.PollV3.mapPoll(): Poll {
  return Poll(
    id = id,
    ended = ended,
    voteCount = CalreMex(
      count = voteCount.count,
      label = voteCount.label
    ),
    endDateLabel = endDate.label,
    options = options.map {
      // A missing personalisedDetails counts as not voted.
      Option(
        id = it.id,
        title = it.title,
        count = it.count,
        percentage = it.percentage,
        isVotedByUser = it.personalisedDetails?.votedV3 ?: false
      )
    },
    maxVotes = maxVotes
  )
}

/**
 * Likes come from likeCount and comments from commentAndReplyCount, each kept as a count and label
 * pair.
 */
fun ThreadSummaryFragment.ExactSocialData.mapSocialData(): SocialData.Thread {
  return SocialData.Thread(
    likes = CalreMex(
      count = likeCount.count,
      label = likeCount.label
    ),
    comments = CalreMex(
      count = commentAndReplyCount.count,
      label = commentAndReplyCount.label
    )
  )
}

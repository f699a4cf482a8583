/*
 * Maps a thread-detail query result into a ThreadDetail domain model. The public extension checks
 * the thread union first: the deleted variant throws, the live variant is mapped together with the
 * query's page of comments, and anything else gives null. Private helpers convert the category
 * group, poll, social counts and author groups, following the same logic as the summary mapper but
 * over the detail query's own generated types.
 */
package seekmax.threadmapping

import seek.base.common.exception.DomainException
import seek.base.common.model.AlreadyDeletedError
import seek.base.common.model.ErrorReason
import seek.base.seekmax.data.graphql.ThreadDetailQuery
import seek.base.seekmax.domain.model.Attachment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.CommentDetail
import seek.base.seekmax.domain.model.CommentsCollection
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.Option
import seek.base.seekmax.domain.model.Poll
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seek.base.seekmax.domain.model.community.SocialData
import seek.base.seekmax.domain.model.community.thread.ThreadDetail
import seekmax.common.ImageUrlParser
import seekmax.mapper.LocalCategoryGroupMapper
import seekmax.mapper.TopicCategoryGroupMapper
import comment.mapper.CommentDetailMapper

/**
 * Comments come from the query's separate seekMaxCommentsV2 field, not from the thread node, and
 * are mapped only when the thread is live.
 */
fun ThreadDetailQuery.Data.mapThreadDetail(): ThreadDetail? {
  // A deleted thread is reported as an error instead of being mapped
  seekMaxThreadV2?.onDeletedSeekMaxThread?.let {
    throw DomainException(ErrorReason.Errored(AlreadyDeletedError("The thread has been deleted.")))
  }
  // With no comments field the collection is empty, with cursor 0 and hasNextPage false, so
  // callers see it as a final page.
  seekMaxThreadV2?.onSeekMaxThreadV2?.let { thread ->
    val comments: CommentsCollection = CommentsCollection(
      seekMaxCommentsV2?.edges?.mapNotNull {
        // Null edges and nodes are dropped, as is a node that is neither a live nor a deleted
        // comment, so the list can be shorter than the edges received.
        it?.node?.let { node ->
          val commentV2 = node.onSeekMaxCommentV2
          if (commentV2 != null) {
            CommentDetailMapper.toCommentDetail(commentV2.commentDetailFragmentV2)
          } else {
            // A deleted comment keeps only its id, so its place in the list survives.
            node.onDeletedSeekMaxComment?.let { deletedComment ->
              CommentDetail.DeletedComment(
                id = deletedComment.id
              )
            }
          }
        }
      } ?: emptyList(),
      seekMaxCommentsV2?.pageInfo?.endCursor ?: 0,
      seekMaxCommentsV2?.pageInfo?.hasNextPage ?: false
    )
    // isAuthor and isAuthorLikedPost default to false when personalisedDetails is missing.
    return ThreadDetail(
      id = thread.id,
      author = Author(
        id = thread.author.id,
        isAuthor = thread.personalisedDetails?.isAuthor ?: false,
        learningProfileHashCode = thread.author.learningProfileHashCode,
        learningProfile = thread.author.learningProfile?.let { profile ->
          LearningProfile(
            firstName = profile.firstName,
            jobTitle = profile.jobTitle
          )
        },
        groups = thread.author.groups.mapGroups()
      ),
      description = thread.description,
      category = Category(thread.categoryGroup.mapCategoryGroup()),
      socialData = thread.exactSocialData.mapSocialData(),
      createdTimeAgo = thread.creationDate.shortLabel,
      comments = comments,
      isAuthorLikedPost = thread.personalisedDetails?.likedV3 ?: false,
      attachments = thread.attachments?.mapNotNull {
        // Attachments whose URL ImageUrlParser cannot parse are dropped; a null attachments list
        // stays null.
        ImageUrlParser.parse(it.url)?.let { uri -> Attachment(uri) }
      },
      shareLink = thread.shareLink,
      poll = thread.pollV3?.mapPoll(),
      tags = thread.keywordTags
    )
  }
  return null
}

/**
 * Tries the local variant first and falls back to the topic variant only when the local fragment
 * is absent or its mapper returns null; gives null when the group itself is missing, and Category
 * then receives null.
 */
private fun ThreadDetailQuery.CategoryGroup?.mapCategoryGroup(): CategoryGroup? {
  if (this != null) {
    val localCategoryGroup =
      onAldaRelGroupLocal?.aldaRelGroupDetailLocalFragment?.let {
        LocalCategoryGroupMapper.mapDetail(it)
      }
    if (localCategoryGroup != null) {
      return localCategoryGroup
    }
    val topicCategoryGroup =
      onAldaRelGroupTopic?.aldaRelGroupDetailTopicFragment?.let {
        TopicCategoryGroupMapper.mapDetail(it)
      }
    return topicCategoryGroup
  }
  return null
}

/**
 * Fields are copied one to one; an option whose personalisedDetails is missing counts as not
 * voted.
 */
private fun ThreadDetailQuery.PollV3.mapPoll(): Poll {
  return Poll(
    id = id,
    ended = ended,
    voteCount = CalreMex(
      count = voteCount.count,
      label = voteCount.label
    ),
    endDateLabel = endDate.label,
    options = options.map {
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
 * The comment count comes from commentAndReplyCount, and each count keeps its label alongside it.
 */
private fun ThreadDetailQuery.ExactSocialData.mapSocialData(): SocialData.Thread {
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

/**
 * Only the onSeekMaxKOLExpert variant becomes SeekMaxGroup.EXPERT; other groups are dropped, so an
 * author with none gives an empty list.
 */
private fun List<ThreadDetailQuery.Group>.mapGroups(): List<SeekMaxGroup> {
  return mapNotNull {
    when {
      it.onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
      else -> null
    }
  }
}

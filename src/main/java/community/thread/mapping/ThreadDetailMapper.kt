/*
 * Converts a domain ThreadDetail into the thread screen's data state, which has content,
 * engagement and comment parts. toThreadDetailUiModel builds the content part inline, takes
 * engagement from the private toDetailState and maps comments through toCommentsCollection, while
 * the caller supplies the toast and feature flags.
 */
package community.thread.mapping

import app.seekmax.category.mapping.toCategoryGroupModel
import app.seekmax.helpers.ShareIntents
import community.comments.mapping.toCommentsCollection
import drm.CommentsCollection2
import drm.ShareState
import drm.ThreadContentState
import drm.ThreadEngagement.ThreadEngagementState
import drm.ThreadSocialProof
import drm.ThreadStats
import seek.base.core.presentation.extension.StringOrRes
import seek.base.seekmax.domain.model.community.thread.ThreadDetail
import seek.base.seekmax.presentation.extensions.toAuthorUiModel
import seekmax.mapping.toPollState
import threadstate.ThreadScreenState
import threadstate.ThreadScreenState.ThreadDataState

/**
 * The saved flag feeds both saved fields, the social count wraps socialData.count, and the share
 * link comes from ShareIntents.appendShareLink using the category id and share URL.
 */
private fun ThreadDetail.toDetailState() = ThreadEngagementState(
  threadStats = ThreadStats(
    hasMarkedAsRead = socialData.hasMarkedAsRead,
    isThreadSaved = isSaved,
    didAuthorBookmarkedThread = isSaved,
  ),
  threadSocialProof = ThreadSocialProof.SocialCount(socialData.count),
  shareState = ShareState.ShareLink(ShareIntents.appendShareLink(categoryId, shareUrl)),
)

/**
 * Only the first attachment is kept, and it is null when the list is null or empty; the unnamed
 * arguments fill the remaining state fields with constant null, false and string values.
 */
fun ThreadDetail.toThreadDetailUiModel(
  showDeleteThreadAndComment: Boolean = false,
  toast: StringOrRes? = null,
  isThreadKeywordTagsEnabled: Boolean = false,
): ThreadScreenState = ThreadDataState(
  toast = toast,
  threadState = ThreadContentState(
    id = id,
    title = title,
    author = toAuthorUiModel(author),
    content = content,
    categoryID = categoryId,
    category = toCategoryGroupModel(category),
    attachment = attachments?.firstOrNull(),
    poll = toPollState(poll),
    keywordTags = keywordTags,
  ),
  threadDetailState = toDetailState(),
  commentState = CommentsCollection2(
    comments = commentsCollection.comments.toCommentsCollection(),
    qpid = commentsCollection.qpid,
    isSeekAuthored = commentsCollection.isSeekAuthored,
  ),
  null,
  null,
  false,
  false,
  null,
  "",
  showDeleteThreadAndComment = showDeleteThreadAndComment,
  false,
  null,
  isThreadKeywordTagsEnabled = isThreadKeywordTagsEnabled,
)

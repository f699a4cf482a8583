/*
 * Builds a list item's engagement state from a ThreadItem. Sharing is always NoShare, and keyword
 * tags pass through only when tagging is enabled; otherwise the result is NoKeywordTags.
 */
package community.thread.mapping

import drm.KeywordTagsState
import drm.ShareState
import drm.ThreadEngagement.ThreadItemState
import drm.ThreadItem
import drm.ThreadSocialProof
import drm.ThreadStats

fun ThreadItem.toThreadItemState(isThreadKeywordTaggingEnabled: Boolean) = ThreadItemState(
  stats = ThreadStats(
    hasMarkedAsRead = stats.hasMarkedAsRead,
    isThreadSaved = isSaved,
    didAuthorBookmarkedThread = isSaved,
  ),
  socialProof = ThreadSocialProof.SocialCount(stats.count),
  shareState = ShareState.NoShare,
  keywordTagsState = if (isThreadKeywordTaggingEnabled) keywordTags else KeywordTagsState.NoKeywordTags,
)

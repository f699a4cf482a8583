/*
 * Maps ThreadPost entries to ThreadItem list models, either one at a time or as a whole list, with
 * newlines collapsed in the content and the keyword tags reduced to at most one.
 */
package community.thread.mapping

import app.seekmax.category.mapping.toCategorySelection
import app.seekmax.helpers.TextCleaner
import drm.KeywordTagsState
import drm.ThreadItem
import app.social.thread.ThreadPost
import seek.base.common.utils.nullIfEmpty
import seek.base.seekmax.presentation.extensions.toAuthorUiModel
import seekmax.mapping.toPollState

/**
 * A null hasUnreadPosts or liked counts as false.
 */
fun ThreadPost.toThreadItem(): ThreadItem = ThreadItem(
  id = id,
  listStateKey = listStateKey,
  author = toAuthorUiModel(author),
  content = TextCleaner.collapseNewlines(content),
  category = toCategorySelection(category),
  stats = socialData,
  creationDateShortLabel = creationDateShortLabel,
  poll = toPollState(poll),
  attachment = attachments?.firstOrNull(),
  hasUnreadPosts = hasUnreadPosts == true,
  isLiked = liked == true,
  keywordTags = keywordTags.nullIfEmpty()?.let {
    // When nullIfEmpty gives null, the result is NoKeywordTags; otherwise only the first tag is
    // kept.
    KeywordTagsState.KeywordTag(it.first())
  } ?: KeywordTagsState.NoKeywordTags,
)

fun List<ThreadPost>.toThreadItems(): List<ThreadItem> = map { it.toThreadItem() }

/*
 * Holds one thread post as plain data, serving as both a Thread and ThreadContent through its
 * overridden properties.
 */
package app.social.thread

import java.util.UUID

import seek.base.seekmax.domain.model.Attachment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.Poll
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.community.SocialData
import content.ThreadContent

/**
 * listStateKey gets a new random UUID on each construction, so two posts built from the same data
 * are not equal unless the key is passed in; copy() keeps the existing key.
 */
data class ThreadPost(
    override val id: String,
    override val listStateKey: String = UUID.randomUUID().toString(),
    override val author: Author,
    override val description: String,
    override val category: Category,
    override val socialData: SocialData.Thread,
    override val creationDateShortLabel: String,
    override val attachments: List<Attachment>?,
    override val poll: Poll?,
    override val hasUnreadPosts: Boolean?,
    override val liked: Boolean?,
    override val keywordTags: List<String>?
) : Thread(), ThreadContent

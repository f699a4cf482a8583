/*
 * Converts one page of a SeekMax contents search response into ThreadSearchResults.
 * toSearchResults walks the response edges in order. Each module node becomes a
 * SearchModuleSummary and each thread node becomes a ThreadPost, with the caller's followed flag
 * passed down to the thread's category group. Thread mapping builds the author, category, social
 * counts and image attachments through the private helpers below. The page's end cursor and
 * next-page flag are copied over for paging.
 */
package app.seekmax.search

import app.social.thread.ThreadPost
import java.net.URL
import searchresults.ThreadSearchResults
import seek.base.seekmax.data.graphql.SearchSeekMaxContentsV2Query
import seek.base.seekmax.domain.model.Attachment
import seek.base.seekmax.domain.model.Author
import seek.base.seekmax.domain.model.LearningProfile
import seek.base.seekmax.domain.model.SeekMaxGroup
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.category.Category
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seek.base.seekmax.domain.model.common.SearchModuleSummary
import seek.base.seekmax.domain.model.community.SocialData
import seekmax.common.ImageUrlParser
import seekmax.mapper.LocalCategoryGroupMapper
import seekmax.mapper.TopicCategoryGroupMapper

fun SearchSeekMaxContentsV2Query.Data.toSearchResults(followed: Boolean): ThreadSearchResults {
    val results = buildList {
        // A missing search result gives no edges, so the page comes back empty instead of failing.
        val edges = searchSeekMaxContentsV2?.edges.orEmpty()
        edges.forEach { item ->
            item.node.onSeekMaxModuleSearchContent?.let {
                add(it.toModuleSummary())
            }
            item.node.onSeekMaxThreadSearchContent?.let {
                add(it.toThreadSummary(followed))
            }
        }
    }
    return ThreadSearchResults(
        items = results,
        cursor = searchSeekMaxContentsV2?.pageInfo?.endCursor ?: 0,
        hasNextPage = searchSeekMaxContentsV2?.pageInfo?.hasNextPage ?: false
    )
}

private fun SearchSeekMaxContentsV2Query.OnSeekMaxModuleSearchContent.toModuleSummary() =
    SearchModuleSummary(
        id = id,
        title = title,
        author = author,
        durationLabel = totalDuration.labelV2,
        imageSrc = ImageUrlParser.parse(thumbnailImageSrc)?.let { URL(it.toString()) },
        videoCount = videoCount,
        viewCount = null
    )

/**
 * isSelf is true only when personalised details exist and mark the viewer as the author. liked
 * stays null without personalised details. Groups with no mapping and attachments whose URL does
 * not parse are dropped, and poll and hasUnreadPosts are always null.
 */
private fun SearchSeekMaxContentsV2Query.OnSeekMaxThreadSearchContent.toThreadSummary(followed: Boolean) =
    ThreadPost(
        id = id,
        author = Author(
            id = authorInfo.id,
            isSelf = personalisedDetails?.isAuthor == true,
            learningProfileHashCode = authorInfo.learningProfileHashCode,
            learningProfile = authorInfo.learningProfile?.let { LearningProfile(it.firstName) },
            groups = authorInfo.groups.map { group ->
                group.toSeekMaxGroup()
            }.filterNotNull(),
        ),
        description = description,
        category = Category(categoryGroup(group = categoryGroup, followed = followed)),
        socialData = exactSocialData.toSocialData(),
        creationDateShortLabel = creationDate.shortLabel,
        attachments = attachments?.mapNotNull { attachment ->
            ImageUrlParser.parse(attachment.url)?.let { Attachment(it) }
        },
        poll = null,
        hasUnreadPosts = null,
        liked = personalisedDetails?.likedV3,
        keywordTags = keywordTags
    )

/**
 * Tries the local group shape first and then the topic shape, passing followed to whichever mapper
 * matches. No group, or a group of neither shape, yields null, and the Category is then built
 * without a group.
 */
private fun categoryGroup(group: SearchSeekMaxContentsV2Query.CategoryGroup?, followed: Boolean): CategoryGroup? {
    if (group == null) return null

    val asLocal = group.onAldaRelGroupLocal?.aldaRelGroupSummaryLocalFragment?.let { fragment ->
        LocalCategoryGroupMapper.mapSummary(fragment, followed)
    }
    if (asLocal != null) {
        return asLocal
    }

    val asTopic = group.onAldaRelGroupTopic?.aldaRelGroupSummaryTopicFragment
    if (asTopic != null) {
        return TopicCategoryGroupMapper.mapSummary(asTopic, followed)
    }

    return null
}

/**
 * The like count and the combined comment-and-reply count each keep both the number and its
 * display label.
 */
private fun SearchSeekMaxContentsV2Query.ExactSocialData.toSocialData() = SocialData.Thread(
    likes = CalreMex(
        count = likeCount.count,
        label = likeCount.label
    ),
    comments = CalreMex(
        count = commentAndReplyCount.count,
        label = commentAndReplyCount.label
    )
)

/**
 * Only KOL expert groups map to a SeekMaxGroup. Every other group gives null, which the author
 * mapping then filters out.
 */
private fun SearchSeekMaxContentsV2Query.Group.toSeekMaxGroup() = when {
    onSeekMaxKOLExpert != null -> SeekMaxGroup.EXPERT
    else -> null
}

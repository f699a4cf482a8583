package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.FilterContext
import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

/**
 * Filters job badge tags based on the seen badge setting
 * If it is enabled, remove NEW, UNSEEN, VIEWED, APP STARTED and APP FINISHED
 */
class SeenTagFilter(
    private val filterContext: FilterContext
) : TagFilter {
    /**
     * Superset of NewTagFilter's NEW and UNSEEN; also covers VIEWED and both application-progress
     * tags.
     */
    override fun matches(tag: TagItem): Boolean =
        tag.tag !in listOf(Tag.NEW, Tag.UNSEEN, Tag.VIEWED, Tag.APP_STARTED, Tag.APP_FINISHED)

    /**
     * True when enabled, the reverse polarity of NewTagFilter's check.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = filterContext.isSeenBadgeEnabled

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

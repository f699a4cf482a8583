package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.FilterContext
import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

/**
 * Filters job badge tags based on the new badge setting.
 *
 * When the new badge is disabled, this filter removes the NEW and UNSEEN tags.
 */
class NewTagFilter(
    private val filterContext: FilterContext
) : TagFilter {
    /**
     * NEW and UNSEEN fail to match; SeenTagFilter excludes these too.
     */
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.NEW, Tag.UNSEEN)

    /**
     * Depends only on the setting, not on the tags passed in.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = !filterContext.isNewBadgeEnabled

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

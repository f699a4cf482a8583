/*
 * Supplies a predicate that excludes URGENT, APP_STARTED and APP_FINISHED.
 */
package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

class UrgentTagFilter : TagFilter {
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.URGENT, Tag.APP_STARTED, Tag.APP_FINISHED)

    /**
     * Returns true whatever the tags are, so this filter is active even for an empty list.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = true

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

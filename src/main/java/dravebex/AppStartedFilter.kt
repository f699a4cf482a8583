/*
 * Supplies a tag predicate that excludes only VIEWED, and is active only when some tag is
 * APP_STARTED.
 */
package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

class AppStartedFilter : TagFilter {
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.VIEWED)

    /**
     * An empty list, or one without APP_STARTED, gives false.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = tags.any { it.tag == Tag.APP_STARTED }

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

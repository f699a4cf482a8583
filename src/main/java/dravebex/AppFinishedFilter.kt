/*
 * Supplies a tag predicate that excludes VIEWED and APP_STARTED, and is active only when some tag
 * is APP_FINISHED.
 */
package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

class AppFinishedFilter : TagFilter {
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.VIEWED, Tag.APP_STARTED)

    /**
     * For example, [NEW, APP_FINISHED] gives true, while an empty list gives false.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = tags.any { it.tag == Tag.APP_FINISHED }

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

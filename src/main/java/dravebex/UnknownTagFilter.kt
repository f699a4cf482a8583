/*
 * Supplies a predicate that excludes UNKNOWN tags, and is active only when at least one UNKNOWN
 * tag is present.
 */
package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

class UnknownTagFilter : TagFilter {
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.UNKNOWN)

    /**
     * An empty list gives false.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = tags.any { it.tag == Tag.UNKNOWN }

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

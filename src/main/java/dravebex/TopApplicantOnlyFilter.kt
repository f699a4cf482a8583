package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

/**
 * Filters job badge tags based on the TOP APPLICANT
 *
 * This filter always applies and keeps only the TOP_APPLICANT tag.
 */
class TopApplicantOnlyFilter : TagFilter {
    /**
     * Inverted test: only TOP_APPLICANT matches, unlike the exclusion lists elsewhere.
     */
    override fun matches(tag: TagItem): Boolean = tag.tag in listOf(Tag.TOP_APPLICANT)

    /**
     * Applies to every list, even an empty one.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = true

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

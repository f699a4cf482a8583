package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.FilterContext
import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

/**
 * Applies when EXPIRES_SOON is among the tags or the expiry badge is enabled, and suppresses the EARLY_APPLICANT tag.
 */
class ExpiryAwareTagFilter(
    private val filterContext: FilterContext
) : TagFilter {

    /**
     * Only EARLY_APPLICANT fails to match; EXPIRES_SOON still matches, unlike in
     * EarlyApplicantFilter.
     */
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.EARLY_APPLICANT)

    override fun appliesTo(tags: List<TagItem>): Boolean {
        // An EXPIRES_SOON tag makes this apply whatever the expiry badge setting.
        if (tags.any { it.tag == Tag.EXPIRES_SOON }) return true
        if (!filterContext.isExpiryBadgeEnabled) return false
        return true
    }

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

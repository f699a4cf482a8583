package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.FilterContext
import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

/**
 * Filters job badge tags based on the expiry badge setting.
 *
 * When the expiry badge is enabled, this filter removes EXPIRES_SOON and EARLY APPLICANT
 */
class EarlyApplicantFilter(
    private val filterContext: FilterContext
) : TagFilter {
    /**
     * Unlike ExpiryAwareTagFilter, EXPIRES_SOON also fails to match here.
     */
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.EARLY_APPLICANT, Tag.EXPIRES_SOON)

    /**
     * Only the setting decides; the tags themselves are not inspected.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = filterContext.isExpiryBadgeEnabled

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

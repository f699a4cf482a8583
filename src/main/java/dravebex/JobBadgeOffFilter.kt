package dravebex

import seek.base.jobs.presentation.compose.jobcard.badge.Tag
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilter
import seek.base.jobs.presentation.compose.jobcard.badge.TagItem

/**
 * Filters job badge tags based on the job badge setting.
 *
 * When job badges are disabled, this filter removes the EARLY_APPLICANT and EXPIRES_SOON tags.
 */
class JobBadgeOffFilter(private val jobBadgeOn: Boolean) : TagFilter {
    /**
     * Same two tags as EarlyApplicantFilter; only the trigger differs.
     */
    override fun matches(tag: TagItem): Boolean = tag.tag !in listOf(Tag.EARLY_APPLICANT, Tag.EXPIRES_SOON)

    /**
     * Ignores the tag list; only the constructor flag decides.
     */
    override fun appliesTo(tags: List<TagItem>): Boolean = !jobBadgeOn

    override fun transform(list: List<TagItem>): List<TagItem> = super.transform(list)
}

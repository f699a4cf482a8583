package seek.base.profile.presentation.resumes.component.item

import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidMenuItem

/**
 * The overflow menu items of a resume; equal when they have the same text, so a pressed item is
 * matched against a new one.
 */
object ResumeOverflowMenuItems {

    fun sensitiveDataItem() = BraidMenuItem(R.string.profile_section_resumes_sensitive_information)

    fun makeDefaultItem() = BraidMenuItem(R.string.profile_section_resumes_make_default)

    fun viewItem() = BraidMenuItem(R.string.profile_section_resumes_view)

    fun deleteItem() = BraidMenuItem(R.string.profile_section_resumes_delete)
}

/*
 * Parcelable display model for one saved-search row, holding preformatted text and a job-mail
 * flag, with the email label defaulting to a fixed string resource.
 */
package seek.base.search.presentation.savedSearches.compose

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.search.presentation.R

@Parcelize
data class UiSavedSearchesItem constructor(
    val id: String,
    val jobCount: String,
    val name: String,
    val description: String,
    val info: StringOrRes,
    val isJobMail: Boolean,
    val emailText: StringResource = StringResource(R.string.search_email_me_new_jobs)
) : Parcelable {
    /**
     * True only for a non-blank count other than "0": "" and "0" give false, "12" gives true.
     */
    val hasJobCount get() = jobCount.isNotBlank() && jobCount != "0"
}

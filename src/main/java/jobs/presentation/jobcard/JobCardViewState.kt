/*
 * View state for a job card, holding status flags, tags, badges, posted and viewed text and the
 * job data, with defaults that give an empty card.
 */
package jobs.presentation.jobcard

import android.os.Parcelable
import jobs.badge.BadgeItem
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.jobs.presentation.compose.jobcard.badge.TagsList

sealed class JobCardViewState : MviComponent2 {

    /**
     * Parcelize generates the Parcelable code, so every property type here must be one it can
     * write to a Parcel.
     */
    @Parcelize
    data class JobCardData(
        val viewed: Boolean = false,
        val applied: Boolean = false,
        val saved: Boolean = false,
        val signInForSave: Boolean = false,
        val tags: TagsList? = null,
        val badges: List<BadgeItem> = emptyList(),
        val isVisitedAppSite: Boolean = false,
        val postedAndViewedText: StringOrRes? = null,
        val jobData: JobData = JobData.EMPTY
    ) : JobCardViewState(), Parcelable
}

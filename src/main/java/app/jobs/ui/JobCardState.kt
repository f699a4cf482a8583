/*
 * Models job card state as an MVI component whose only variant holds the card's status flags and
 * tags.
 */
package app.jobs.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.jobs.presentation.compose.jobcard.badge.TagsList

sealed class JobCardState : MviComponent2 {

    /**
     * Parcelize generates the Parcelable code, so this state can be saved in a Bundle.
     */
    @Parcelize
    data class JobCardData(
        val viewed: Boolean = false,
        val applied: Boolean = false,
        val saved: Boolean = false,
        val signInForSave: Boolean = false,
        val tags: TagsList? = null,
        val isVisitedAppSite: Boolean = false,
    ) : JobCardState(), Parcelable
}

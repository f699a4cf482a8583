/*
 * Models the feed screen's content as exactly one of three states: loading, a failure carrying its
 * reason, or loaded data. Each state is parcelable, so it can be stored in a Bundle.
 */
package app.feed

import android.os.Parcelable
import drm.CommunityThreadState
import drm.ModuleCollectionState
import drm.ModuleSummaryState
import feed.StrongInterestOption
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class ContentState : MviComponent2, Parcelable {
    @Parcelize
    data object Loading : ContentState(), Parcelable

    @Parcelize
    data class Error(val reason: ErrorReason) : ContentState(),
        Parcelable

    /**
     * Every section is nullable, so one section can be missing while the others still show. The
     * flag decides whether the expert-label bottom sheet is shown.
     */
    @Parcelize
    data class Data(
        val topRail: StrongInterestOption?,
        val topCommunityThreads: List<CommunityThreadState>?,
        val recentlyAddedModules: List<ModuleSummaryState>?,
        val trendingModuleCollection: ModuleCollectionState?,
        val showExpertLabelBottomSheet: Boolean
    ) : ContentState(), Parcelable
}

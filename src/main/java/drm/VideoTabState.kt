package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason

/**
 * A group's videos tab: loading, the modules of the group's category, none, or why they could not
 * be loaded.
 */
sealed class VideoTabState : Parcelable {
    @Parcelize
    data object Loading : VideoTabState()

    @Parcelize
    data class Data(val modules: List<ModuleSummaryState>) : VideoTabState()

    @Parcelize
    data object Empty : VideoTabState()

    @Parcelize
    data class Error(val reason: ErrorReason) : VideoTabState()
}

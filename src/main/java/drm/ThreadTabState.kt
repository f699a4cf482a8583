package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A group's threads tab: loading, the group's threads, or none.
 */
sealed class ThreadTabState : Parcelable {
    @Parcelize
    data object Loading : ThreadTabState()

    @Parcelize
    data class Data(val threads: List<CommunityThreadState>) : ThreadTabState()

    @Parcelize
    data object Empty : ThreadTabState()
}

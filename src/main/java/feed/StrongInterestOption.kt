package feed

import android.os.Parcelable
import drm.ModuleSummaryState
import kotlinx.parcelize.Parcelize

/**
 * The rail at the top of the career hub feed: the featured collection for a signed-out user, the
 * modules recommended to a signed-in user (top picks).
 */
sealed class StrongInterestOption : Parcelable {
    abstract val modules: List<ModuleSummaryState>

    @Parcelize
    data class FeaturedCollection(override val modules: List<ModuleSummaryState>) : StrongInterestOption()

    @Parcelize
    data class TopPicks(override val modules: List<ModuleSummaryState>) : StrongInterestOption()
}

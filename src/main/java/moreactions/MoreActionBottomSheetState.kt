package moreactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The more-actions sheet of a post: hidden, or shown for the post (thread, comment or reply) of
 * [selectionId].
 */
sealed class MoreActionBottomSheetState : Parcelable {
    @Parcelize
    data object Hidden : MoreActionBottomSheetState()

    @Parcelize
    data class Shown(val selectionId: String) : MoreActionBottomSheetState()
}

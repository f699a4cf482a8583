package threadmodel

import android.os.Parcelable
import drm.Comment
import kotlinx.parcelize.Parcelize

/**
 * A thread's comments as its screen shows them, and whether more can be loaded.
 */
@Parcelize
data class CommentsCollectionState(
    val comments: List<Comment>,
    val hasNextPage: Boolean,
) : Parcelable

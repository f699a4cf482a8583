package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A thread's post as its screen shows it: who wrote it, its text and its image's address, if any.
 */
@Parcelize
data class ThreadContentState(
    val id: String,
    val author: AuthorState,
    val content: String,
    val attachment: String?,
) : Parcelable

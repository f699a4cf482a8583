package content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The reply being written: its text so far.
 */
@Parcelize
data class PostReplyContent(
    val description: String,
) : Parcelable

package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A comment of a community thread as its page shows it: who wrote it, its text and when.
 */
@Parcelize
data class Comment(
    val id: String,
    val authorState: AuthorState,
    val content: String,
    val creationDateShortLabel: String,
) : Parcelable

package drm

import android.os.Parcelable
import app.social.thread.ThreadPost
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The viewer's own threads as shown, newest first, and whether more pages follow.
 */
@Parcelize
data class ThreadsCollection(
    val threads: @RawValue List<ThreadPost>,
    val hasNextPage: Boolean,
) : Parcelable

/*
 * Two parcelable singletons mark an item as read or unread, each with its analytics text.
 */
package app.renrelin.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ReadStatus(val trackingValue: String): Parcelable {
    @Parcelize
    data object Unread: ReadStatus(trackingValue = "unread")
    @Parcelize
    data object Read: ReadStatus(trackingValue = "read")
}

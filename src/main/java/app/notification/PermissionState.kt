/*
 * Holds the single state shape of the notification-permission screen: whether posting
 * notifications is granted or permanently declined, plus title and description as StringOrRes.
 * Page is Parcelable so it can be stored in a Bundle.
 */
package app.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class PermissionState : MviComponent2 {
    @Parcelize
    data class Page(
        val hasPostNotificationPermission: Boolean,
        val hasPostNotificationBeenPermanentlyDeclined: Boolean,
        val titleText: StringOrRes,
        val descriptionText: StringOrRes
    ) : PermissionState(), Parcelable {
        override fun toString(): String {
            return "Page(hasPostNotificationPermission=$hasPostNotificationPermission, hasPostNotificationBeenPermanentlyDeclined=$hasPostNotificationBeenPermanentlyDeclined, titleText=$titleText, descriptionText=$descriptionText)"
        }
    }
}

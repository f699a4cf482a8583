/*
 * Parcelable hub entry state: either a visible card with icon, texts, button label and deeplink
 * URL, or hidden.
 */
package app.notifications.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class HubItem : Parcelable {

    @Parcelize
    data class Show(
        val iconUrl: String,
        val title: String,
        val description: String,
        val buttonLabel: String,
        val deeplinkUrl: String,
    ) : HubItem()

    @Parcelize
    data object Hide : HubItem()
}

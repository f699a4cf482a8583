package notificationprefs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviState

/**
 * The notification preferences screen: loading, failed, or showing the categories. On Success,
 * isLoading marks the enable-notifications prompt as shown.
 */
sealed class NotificationPrefsState : MviState, Parcelable {
    @Parcelize
    class Loading(val success: Success? = null) : NotificationPrefsState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : NotificationPrefsState()

    @Parcelize
    data class Success(
        val isNotificationsEnabled: Boolean,
        val isLoading: Boolean,
        val categories: List<NotificationCategory>?,
        val errorMessage: StringOrRes? = null
    ) : NotificationPrefsState()
}

/**
 * A category of notifications; isSubscribed when any of its channels is subscribed.
 */
@Parcelize
data class NotificationCategory(
    val id: String,
    val label: String,
    val description: String?,
    val isSubscribed: Boolean,
    val hasPushSubscription: Boolean
) : Parcelable

/*
 * Lists the events the download screen can send. Only AddToSeekPassPressed carries data: the
 * result launcher that NavEffect.OpenSeekPassPage needs to start its page.
 */
package app.download.state

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class SeekPassEvent : MviEvent {
    data object BackPressed : SeekPassEvent()
    data object DownloadPressed : SeekPassEvent()
    data object OnToastDismiss : SeekPassEvent()
    data object GetSeekPassStatus : SeekPassEvent()
    data object OnDataScreenDisplayed : SeekPassEvent()
    data object OpenAppSettings : SeekPassEvent()
    data class AddToSeekPassPressed(val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) : SeekPassEvent()
}

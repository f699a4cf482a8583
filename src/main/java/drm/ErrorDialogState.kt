package drm

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason

/**
 * The error dialog of a community screen: its own title and body, or the texts of the error's
 * reason.
 */
sealed class ErrorDialogState : Parcelable {
    @Parcelize
    data class Custom(@StringRes val title: Int, @StringRes val body: Int) : ErrorDialogState()

    @Parcelize
    data class Generic(val reason: ErrorReason) : ErrorDialogState()
}

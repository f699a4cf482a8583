package seek.base.profile.presentation.personalsummary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason

/**
 * The prompt the personal summary screen shows: why a save failed, or whether to leave without
 * saving.
 */
sealed class PersonalSummaryDialog : Parcelable {
    @Parcelize
    data class Error(val errorReason: ErrorReason) : PersonalSummaryDialog()

    @Parcelize
    data object DiscardChanges : PersonalSummaryDialog()
}

package app.profile.referencecheck

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The dialog the profile step shows over its sections: its [title] and [message].
 */
@Parcelize
data class ProfileDialogDetails(val title: String, val message: String) : Parcelable

/*
 * Parcelable job location choice pairing an optional id with display text.
 */
package app.onboarding.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobLocationSelectionUi(val id: String?, val text: String) : Parcelable

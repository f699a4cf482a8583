/*
 * One parcelable disclaimer line: its text and whether to emphasize it.
 */
package privacy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrivacyDisclaimer(
    val value: String,
    val isEmphasized: Boolean
) : Parcelable

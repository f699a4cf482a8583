/*
 * Parcelable pair of a credential name and its list of values.
 */
package seek.base.profile.presentation.licences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableCredentialInfoItem(val name: String, val values: List<String>) : Parcelable

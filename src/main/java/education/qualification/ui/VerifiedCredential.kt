/*
 * One verified credential row: a label with its list of values, parcelable so it can live in UI
 * state.
 */
package education.qualification.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifiedCredential(val label: String, val values: List<String>) : Parcelable

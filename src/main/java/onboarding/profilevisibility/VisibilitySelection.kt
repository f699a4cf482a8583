/*
 * Parcelable reasons a visibility choice is invalid; here only that none was made.
 */
package onboarding.profilevisibility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class VisibilitySelection : Parcelable {

    @Parcelize
    data object NoSelectionMade : VisibilitySelection()
}

/*
 * A field-less singleton UI state that still meets the Parcelable contract: it writes one int
 * marker, and CREATOR reads that int back and returns the same object.
 */
package brimetor

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.ui.mvi.component.MviComponent2

data object BrimeTorDataUiState : MviComponent2 {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<BrimeTorDataUiState> = object : Parcelable.Creator<BrimeTorDataUiState> {
        override fun createFromParcel(source: Parcel): BrimeTorDataUiState {
            // This read mirrors the single writeInt so the parcel's read position stays aligned.
            source.readInt()
            return BrimeTorDataUiState
        }

        override fun newArray(size: Int): Array<BrimeTorDataUiState?> = arrayOfNulls(size)
    }
}

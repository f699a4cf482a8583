/*
 * LicenceListUiState is a sealed UI state, and its Data variant carries the licence rows, a header
 * flag and an optional dialog state. Data parcels the rows as a count followed by each item's own
 * writeToParcel output, and its creator reads them back in the same order through
 * LicenceItemUiState.CREATOR.
 */
package licence.ui

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class LicenceListUiState : MviComponent2 {
    data class Data(
        val licences: List<LicenceItemUiState>,
        val showHeader: Boolean,
        val actionOverlayUiState: LicenceDialog? = null
    ) : LicenceListUiState(), Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(licences.size)
            for (licence in licences) licence.writeToParcel(parcel, flags)
            parcel.writeInt(if (showHeader) 1 else 0)
            // A null dialog state can be written here; readParcelable then returns null, so Data
            // comes back with no overlay.
            parcel.writeParcelable(actionOverlayUiState, flags)
        }

        class LicenceListDataCreator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val licences = List(parcel.readInt()) { LicenceItemUiState.CREATOR.createFromParcel(parcel) }
                val showHeader = parcel.readInt() != 0
                // Data's class loader is passed so that the LicenceDialog class can be resolved
                // when it is read back.
                val actionOverlayUiState = parcel.readParcelable<LicenceDialog>(Data::class.java.classLoader)
                return Data(licences, showHeader, actionOverlayUiState)
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = LicenceListDataCreator()
        }
    }
}

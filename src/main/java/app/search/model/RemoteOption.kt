/*
 * Selectable option with a label and an id that can travel through a Parcel; both methods handle
 * the fields in the same order: selected, label, id.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable

data class RemoteOption(
    val selected: Boolean,
    val label: String,
    val id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores selected as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(label)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteOption> {
        override fun createFromParcel(parcel: Parcel): RemoteOption {
            return RemoteOption(
                selected = parcel.readInt() != 0,
                label = parcel.readString()!!,
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RemoteOption?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Radius option, made of a float value and its label, that can travel through a Parcel; both
 * methods handle the two fields in the same order.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable

data class LocationRadius(
    val value: Float,
    val label: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationRadius> {
        override fun createFromParcel(parcel: Parcel): LocationRadius {
            // The label is expected to be non-null on read, and the !! throws if a null string
            // comes back.
            return LocationRadius(
                value = parcel.readFloat(),
                label = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationRadius?> {
            return arrayOfNulls(size)
        }
    }
}

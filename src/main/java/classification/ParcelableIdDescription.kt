/*
 * Writes an id and description pair into an Android Parcel and reads it back through its creator,
 * which Classification also calls directly for each sub entry.
 */
package classification

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ParcelableIdDescription(
    val id: Int,
    val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(description)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Creator<ParcelableIdDescription> = IdDescriptionCreator()
    }

    class IdDescriptionCreator : Creator<ParcelableIdDescription> {

        /**
         * Arguments run in order, so the int is read before the string, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableIdDescription =
            ParcelableIdDescription(
                id = parcel.readInt(),
                description = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ParcelableIdDescription?> = arrayOfNulls(size)
    }
}

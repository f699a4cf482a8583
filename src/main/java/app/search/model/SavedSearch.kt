/*
 * Saved search entry, made of title, count, id and optional secondary filters, that can travel
 * through a Parcel. The three strings are written first, then a 0/1 flag, then the filters only
 * when the flag is 1; createFromParcel reads them in the same order.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable

data class SavedSearch(
    val title: String,
    val count: String,
    val id: String,
    val secondaryFilters: SearchFormSecondaryFilters?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(count)
        parcel.writeString(id)
        parcel.writeInt(if (secondaryFilters == null) 0 else 1)
        secondaryFilters?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedSearch> {
        override fun createFromParcel(parcel: Parcel): SavedSearch {
            // The !! on each string throws if a null string is read.
            return SavedSearch(
                title = parcel.readString()!!,
                count = parcel.readString()!!,
                id = parcel.readString()!!,
                secondaryFilters = if (parcel.readInt() == 0) null else SearchFormSecondaryFilters.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<SavedSearch?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Search summary that can travel through a Parcel: the title as a serializable, the count as a
 * nullable string, and the secondary filters behind a 0/1 presence flag. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.extension.StringOrRes

data class LastSearch(
    val title: StringOrRes,
    val count: String? = null,
    val secondaryFilters: SearchFormSecondaryFilters? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeString(count)
        // The flag tells the reader whether any filter data follows.
        parcel.writeInt(if (secondaryFilters == null) 0 else 1)
        secondaryFilters?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastSearch> {
        override fun createFromParcel(parcel: Parcel): LastSearch {
            return LastSearch(
                title = parcel.readSerializable() as StringOrRes,
                count = parcel.readString(),
                secondaryFilters = if (parcel.readInt() == 0) null else SearchFormSecondaryFilters.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LastSearch?> {
            return arrayOfNulls(size)
        }
    }
}

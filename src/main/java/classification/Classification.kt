/*
 * Makes a classification with its list of sub entries able to pass through an Android Parcel by
 * writing and reading fields by hand. The creator must read in exactly the write order (id,
 * description, entry count, then each entry), because a Parcel holds no field names.
 */
package classification

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class Classification(
    val id: Int,
    val description: String,
    val subClassifications: List<ParcelableIdDescription> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(description)
            // The count goes before the entries so the creator knows how many to read back; an
            // empty list writes 0 and reads back as an empty list.
            writeInt(subClassifications.size)
            subClassifications.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Creator<Classification> = ClassificationCreator()
    }

    class ClassificationCreator : Creator<Classification> {

        override fun createFromParcel(parcel: Parcel): Classification {
            val id = parcel.readInt()
            val description = parcel.readString()!!
            val count = parcel.readInt()
            val subClassifications = ArrayList<ParcelableIdDescription>(count).apply {
                repeat(count) {
                    ParcelableIdDescription.CREATOR.createFromParcel(parcel).also {
                        add(it)
                    }
                }
            }
            return Classification(id, description, subClassifications)
        }

        override fun newArray(size: Int): Array<Classification?> = arrayOfNulls(size)
    }
}

/*
 * Holds a badge flag and a list of reference states, and writes them to a Parcel by hand as an int
 * flag, a count, then each element; CREATOR reads these back in the same order.
 */
package app.profile.referencecheck

import android.os.Parcel
import android.os.Parcelable
import app.apply.references.ApplyReferenceState

data class ReferenceCheckData(
    val newBadgeVisible: Boolean,
    val referenceChecks: List<ApplyReferenceState>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (newBadgeVisible) 1 else 0)
        // The size goes first so createFromParcel knows how many elements to read, and an empty
        // list writes only 0.
        dest.writeInt(referenceChecks.size)
        for (referenceCheck in referenceChecks) {
            dest.writeParcelable(referenceCheck, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReferenceCheckData> {
        /**
         * readParcelable returns a nullable value, so the unchecked cast turns the list into
         * non-null elements.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReferenceCheckData {
            val newBadgeVisible = parcel.readInt() != 0
            val referenceChecks =
                MutableList(parcel.readInt()) {
                    parcel.readParcelable<ApplyReferenceState>(
                        ReferenceCheckData::class.java.classLoader
                    )
                } as List<ApplyReferenceState>
            return ReferenceCheckData(newBadgeVisible, referenceChecks)
        }

        override fun newArray(size: Int): Array<ReferenceCheckData?> = arrayOfNulls(size)
    }
}

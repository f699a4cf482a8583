package jobdetail.action

import android.os.Parcel
import android.os.Parcelable

/**
 * A job's classification or sub-classification. Written by hand as Parcelable because JobDetail
 * writes it inline and reads it back through CREATOR.
 */
data class ClassificationModel(
    val id: Int,
    val description: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ClassificationModel> {
        override fun createFromParcel(parcel: Parcel) =
            ClassificationModel(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<ClassificationModel?> = arrayOfNulls(size)
    }
}

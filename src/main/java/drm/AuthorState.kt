package drm

import android.os.Parcel
import android.os.Parcelable

/**
 * The author of a community post as a row shows them: their name and whether they are verified.
 */
data class AuthorState(
    val name: String,
    val isVerified: Boolean,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        isVerified = parcel.readInt() != 0,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (isVerified) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorState> = object : Parcelable.Creator<AuthorState> {
            override fun createFromParcel(parcel: Parcel) = AuthorState(parcel)

            override fun newArray(size: Int): Array<AuthorState?> = arrayOfNulls(size)
        }
    }
}

package seek.base.home.presentation.compose.screen.insight.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * One activity of the candidate's profile (such as its views) and how often it happened; written
 * field by field so ProfileState can nest it in its own parcel.
 */
data class ProfileActivity(
    val count: Int,
    val title: String,
    val description: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileActivity> = object : Parcelable.Creator<ProfileActivity> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileActivity(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ProfileActivity?> = arrayOfNulls(size)
        }
    }
}

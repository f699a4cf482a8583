package jobdetail.action

import android.os.Parcel
import android.os.Parcelable

/**
 * The agency recruiter handling a job, with their rating and a link to contact them.
 */
data class Agency(
    val avatarImageUrl: String?,
    val agencyImageUrl: String?,
    val agentName: String,
    val agencyArea: String?,
    val agencyName: String?,
    val ratingValue: Double?,
    val ratingCount: Int?,
    val contactCompanyUrl: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarImageUrl)
        dest.writeString(agencyImageUrl)
        dest.writeString(agentName)
        dest.writeString(agencyArea)
        dest.writeString(agencyName)
        dest.writeValue(ratingValue)
        dest.writeValue(ratingCount)
        dest.writeString(contactCompanyUrl)
    }

    companion object CREATOR : Parcelable.Creator<Agency> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = Agency(
            avatarImageUrl = parcel.readString(),
            agencyImageUrl = parcel.readString(),
            agentName = parcel.readString()!!,
            agencyArea = parcel.readString(),
            agencyName = parcel.readString(),
            ratingValue = parcel.readValue(null) as Double?,
            ratingCount = parcel.readValue(null) as Int?,
            contactCompanyUrl = parcel.readString()
        )

        override fun newArray(size: Int): Array<Agency?> = arrayOfNulls(size)
    }
}

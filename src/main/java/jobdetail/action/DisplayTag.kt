package jobdetail.action

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag shown on a job ad, with the colour it is drawn in.
 */
data class DisplayTag(
    val name: String,
    val color: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<DisplayTag> {
        override fun createFromParcel(parcel: Parcel) = DisplayTag(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<DisplayTag?> = arrayOfNulls(size)
    }
}

/**
 * A badge of the job ad shown on the detail screen; the tooltip opens from the badge.
 */
data class Badge(
    val badgeType: seek.base.jobs.domain.model.detail.JobDetailBadgeType,
    val badgeText: String?,
    val badgeTooltip: String?,
    val badgeScore: Int?,
)

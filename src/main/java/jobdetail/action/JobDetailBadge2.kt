/*
 * Holds one job-detail badge and carries it across Android process or component boundaries as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field order. That order
 * is a presence int and then the enum name for badgeType, then the two nullable strings, then a
 * presence int and then the value for badgeScore.
 */
package jobdetail.action

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import seek.base.jobs.domain.model.detail.JobDetailBadgeType

@StabilityInferred(parameters = 0)
data class JobDetailBadge2(
    val badgeType: JobDetailBadgeType?,
    val displayText: String?,
    val message: String? = null,
    val badgeScore: Int? = null,
) : Parcelable {
    companion object {
        const val stable = 8

        @JvmField
        val CREATOR: Parcelable.Creator<JobDetailBadge2> =
            object : Parcelable.Creator<JobDetailBadge2> {
                // A flag of 0 means null and nothing more is read. Any other flag means the value
                // follows. valueOf throws if the stored name matches no current JobDetailBadgeType
                // constant.
                override fun createFromParcel(parcel: android.os.Parcel) =
                    JobDetailBadge2(
                        badgeType = if (parcel.readInt() == 0) null else JobDetailBadgeType.valueOf(parcel.readString()!!),
                        displayText = parcel.readString(),
                        message = parcel.readString(),
                        badgeScore = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<JobDetailBadge2?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "JobDetailJobBadge(badgeType=$badgeType, displayText=$displayText, message=$message, badgeScore=$badgeScore)"

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        if (badgeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name rather than ordinal, so reordering constants is harmless
            // but renaming one breaks parcels that are read back.
            dest.writeString(badgeType.name)
        }
        // writeString accepts null directly, so these strings need no presence flag.
        dest.writeString(displayText)
        dest.writeString(message)
        // For example, a score of 5 writes 1 and then 5, while null writes only 0.
        if (badgeScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badgeScore)
        }
    }
}

/*
 * Parcelable data for a job card. writeToParcel writes the fields one by one, and CREATOR reads
 * them back in exactly the same order. Required strings are asserted non-null on read, and
 * optional ones may come back as null. Booleans travel as 0/1 ints. EMPTY gives a blank instance
 * whose jobUrl is left at its null default.
 */
package jobs.presentation.jobcard

import android.os.Parcel
import android.os.Parcelable
import seek.base.jobs.domain.model.RecruiterInfo

class JobData(
    val advertiserName: String,
    val advertiserLogo: String?,
    val title: String,
    val location: String,
    val salary: String?,
    val workType: String,
    val listingDate: String?,
    val isPremium: Boolean,
    val isPromoted: Boolean,
    val recruiterInfo: RecruiterInfo?,
    val bulletPoints: List<String>,
    val jobUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(advertiserName)
        dest.writeString(advertiserLogo)
        dest.writeString(title)
        dest.writeString(location)
        dest.writeString(salary)
        dest.writeString(workType)
        dest.writeString(listingDate)
        // Booleans are stored as 1 or 0 because the reader treats any non-zero int as true.
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeInt(if (isPromoted) 1 else 0)
        // writeValue accepts null here, and it is paired with readValue at the matching position
        // using this class's class loader.
        dest.writeValue(recruiterInfo)
        // Paired with createStringArrayList on the read side.
        dest.writeStringList(bulletPoints)
        dest.writeString(jobUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobData> = object : Parcelable.Creator<JobData> {
            override fun createFromParcel(parcel: Parcel): JobData {
                // Reads must follow the write order exactly. If two string reads were swapped,
                // title would silently take location's value, with no error.
                val advertiserName = parcel.readString()
                val advertiserLogo = parcel.readString()
                val title = parcel.readString()
                val location = parcel.readString()
                val salary = parcel.readString()
                val workType = parcel.readString()
                val listingDate = parcel.readString()
                val isPremium = parcel.readInt() != 0
                val isPromoted = parcel.readInt() != 0
                val recruiterInfo = parcel.readValue(JobData::class.java.classLoader) as RecruiterInfo?
                val bulletPoints = parcel.createStringArrayList()
                val url = parcel.readString()

                return JobData(
                    advertiserName = advertiserName!!,
                    advertiserLogo = advertiserLogo,
                    title = title!!,
                    location = location!!,
                    salary = salary,
                    workType = workType!!,
                    listingDate = listingDate,
                    isPremium = isPremium,
                    isPromoted = isPromoted,
                    recruiterInfo = recruiterInfo,
                    bulletPoints = bulletPoints!!,
                    jobUrl = url,
                )
            }

            override fun newArray(size: Int): Array<JobData?> = arrayOfNulls(size)
        }

        /**
         * A placeholder with empty required strings, nulls for optional fields and no bullet
         * points.
         */
        val EMPTY = JobData(
            advertiserName = "",
            advertiserLogo = null,
            title = "",
            location = "",
            salary = null,
            workType = "",
            listingDate = null,
            isPremium = false,
            isPromoted = false,
            recruiterInfo = null,
            bulletPoints = emptyList(),
        )
    }
}

/*
 * Writes a SalaryMatch into a Parcel and reads it back: writeToParcel puts the match type's name
 * and then the two preference strings, and CREATOR reads them in that same order.
 */
package jobdetail.action

import android.os.Parcel
import android.os.Parcelable
import seek.base.jobs.domain.model.SalaryMatchType

/**
 * How the job's salary compares with the candidate's preference, as the job detail screen shows it.
 */
data class SalaryMatch(
    val type: SalaryMatchType,
    val salaryPreferences: String?,
    val salaryPreferencesCountry: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(salaryPreferences)
        dest.writeString(salaryPreferencesCountry)
    }

    companion object CREATOR : Parcelable.Creator<SalaryMatch> {
        /**
         * The type is stored by name, so valueOf throws if the name read back is not a
         * SalaryMatchType constant.
         */
        override fun createFromParcel(parcel: Parcel) = SalaryMatch(
            SalaryMatchType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SalaryMatch?> = arrayOfNulls(size)
    }
}

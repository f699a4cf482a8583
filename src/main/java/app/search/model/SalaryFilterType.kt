/*
 * Two string lists, the salary-from and salary-to options, that default to empty and travel
 * through a Parcel as two string lists in that order.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable

data class SalaryFilterType(
    val salaryFrom: List<String> = emptyList(),
    val salaryTo: List<String> = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(salaryFrom)
        parcel.writeStringList(salaryTo)
    }

    companion object CREATOR : Parcelable.Creator<SalaryFilterType> {
        override fun createFromParcel(parcel: Parcel): SalaryFilterType {
            // writeToParcel always writes both lists non-null, so the !! holds for parcels it
            // wrote; empty lists come back empty.
            return SalaryFilterType(
                salaryFrom = parcel.createStringArrayList()!!,
                salaryTo = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SalaryFilterType?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Salary filter state that can travel through a Parcel: salary type names, from/to option lists,
 * the chosen salary, a currency and three ints, written and read in one fixed order.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable
import seek.base.search.domain.model.SelectedSalary

data class SalaryFilter(
    val salaryTypes: List<String>,
    val selectedSalaryFilterType: SalaryFilterType,
    val selectedSalary: SelectedSalary?,
    val defaultCurrency: String?,
    val selectedType: Int,
    val minIndex: Int,
    val maxIndex: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(salaryTypes)
        // Written inline with no presence flag, so it is never null, and SalaryFilterType.CREATOR
        // reads it back from the same position.
        selectedSalaryFilterType.writeToParcel(parcel, flags)
        // selectedSalary may be null; the serializable round trip keeps the null, hence the
        // nullable cast on read.
        parcel.writeSerializable(selectedSalary)
        parcel.writeString(defaultCurrency)
        parcel.writeInt(selectedType)
        parcel.writeInt(minIndex)
        parcel.writeInt(maxIndex)
    }

    companion object CREATOR : Parcelable.Creator<SalaryFilter> {
        override fun createFromParcel(parcel: Parcel): SalaryFilter {
            // salaryTypes is expected to be non-null on read; the !! throws otherwise.
            return SalaryFilter(
                salaryTypes = parcel.createStringArrayList()!!,
                selectedSalaryFilterType = SalaryFilterType.CREATOR.createFromParcel(parcel),
                selectedSalary = parcel.readSerializable() as SelectedSalary?,
                defaultCurrency = parcel.readString(),
                selectedType = parcel.readInt(),
                minIndex = parcel.readInt(),
                maxIndex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SalaryFilter?> {
            return arrayOfNulls(size)
        }
    }
}

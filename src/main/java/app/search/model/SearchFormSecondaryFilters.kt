/*
 * Holds three optional display labels for the salary, work type and remote filters, and lets them
 * pass through Android Parcels. writeToParcel stores each field with writeSerializable, and
 * SecondaryFiltersCreator reads them back in the same order, so a null field comes back as null.
 * equals and hashCode are written by hand over the same three fields, which gives value equality
 * like a data class.
 */
package app.search.model

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.extension.StringOrRes

public class SearchFormSecondaryFilters(
    public val salary: StringOrRes? = null,
    public val workTypes: StringOrRes? = null,
    public val remote: StringOrRes? = null
) : Parcelable {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SearchFormSecondaryFilters> = SecondaryFiltersCreator()
    }

    public class SecondaryFiltersCreator : Parcelable.Creator<SearchFormSecondaryFilters> {
        /**
         * The reads must follow the write order salary, workTypes, remote. Swapping two lines
         * would put each label in the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): SearchFormSecondaryFilters = SearchFormSecondaryFilters(
            salary = parcel.readSerializable() as StringOrRes?,
            workTypes = parcel.readSerializable() as StringOrRes?,
            remote = parcel.readSerializable() as StringOrRes?,
        )

        override fun newArray(size: Int): Array<SearchFormSecondaryFilters?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFormSecondaryFilters) return false

        if (salary != other.salary) return false
        if (workTypes != other.workTypes) return false
        if (remote != other.remote) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so three nulls hash to 0, and with only remote set the result
        // is just remote's hash.
        var result = salary?.hashCode() ?: 0
        result = 31 * result + (workTypes?.hashCode() ?: 0)
        result = 31 * result + (remote?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SearchFormSecondaryFilters(salary=$salary, workTypes=$workTypes, remote=$remote)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(salary)
        dest.writeSerializable(workTypes)
        dest.writeSerializable(remote)
    }
}

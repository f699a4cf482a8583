/*
 * A Parcelable builder that creates a SearchResultsFilterFormDisplayed event on demand. It holds
 * no fields, so a copy rebuilt from a parcel behaves exactly like a fresh one. The parcel traffic
 * is limited to a single int that is written and then read back.
 */
package seek.base.search.presentation.tracking

import android.os.Parcel
import android.os.Parcelable

import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.control.app.ParcelableDisplayEventBuilder

public class SearchResultsFilterFormDisplayEventBuilder : ParcelableDisplayEventBuilder {

    override fun buildEvent(): Event = SearchResultsFilterFormDisplayed()

    override fun describeContents(): Int = 0

    /**
     * This single write is matched by the single `readInt` in `createFromParcel`; if either side
     * changes, the other must change with it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultsFilterFormDisplayEventBuilder> =
            FilterFormDisplayEventBuilderCreator()
    }

    class FilterFormDisplayEventBuilderCreator : Parcelable.Creator<SearchResultsFilterFormDisplayEventBuilder> {
        override fun createFromParcel(
            parcel: Parcel
        ): SearchResultsFilterFormDisplayEventBuilder {
            // The value is read only to consume it and keep the parcel position aligned. It does
            // not influence the builder that is returned.
            parcel.readInt()
            return SearchResultsFilterFormDisplayEventBuilder()
        }

        override fun newArray(
            size: Int
        ): Array<SearchResultsFilterFormDisplayEventBuilder?> =
            arrayOfNulls(size)
    }
}

/*
 * Defines the header item of a recommendations feed, which holds tracking data, a metadata map,
 * jobCount and newRecsCount. It declares no id and passes only name, card type and extra to
 * BaseFeedItem. A Map has no direct Parcel form, so writeToParcel stores its size and then its key
 * and value pairs, and createFromParcel rebuilds it. Both sides must keep this layout in step.
 */
package app.feed.items

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.tracking.TrackingContext

class RecsHomeFeedHeaderItem(
    trackingName: String,
    trackingCardType: String,
    trackingExtra: String?,
    override val trackingContext: TrackingContext,
    val solMetaData: Map<String, Any>,
    val jobCount: Int,
    val newRecsCount: Int
) : BaseFeedItem(
    trackingName = trackingName,
    trackingCardType = trackingCardType,
    trackingExtra = trackingExtra
) {
    companion object {
        @Suppress("SyntheticAccessor")
        @JvmField
        val CREATOR: Parcelable.Creator<RecsHomeFeedHeaderItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RecsHomeFeedHeaderItem> {
        override fun createFromParcel(parcel: Parcel): RecsHomeFeedHeaderItem {
            val trackingName = parcel.readString()!!
            val trackingCardType = parcel.readString()!!
            val trackingExtra = parcel.readString()
            val trackingContext = parcel.readParcelable<TrackingContext>(RecsHomeFeedHeaderItem::class.java.classLoader)!!
            // The size written first tells how many pairs follow. For example, a two-entry map is
            // stored as 2, key1, value1, key2, value2.
            val solMetaDataSize = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, which is the iteration
            // order of the source map.
            val solMetaData = LinkedHashMap<String, Any>(solMetaDataSize)
            repeat(solMetaDataSize) {
                // Values come back through readValue with this class's loader. A null value throws
                // at the !!, which fits the non-null Any value type.
                solMetaData[parcel.readString()!!] = parcel.readValue(RecsHomeFeedHeaderItem::class.java.classLoader)!!
            }
            val jobCount = parcel.readInt()
            val newRecsCount = parcel.readInt()

            return RecsHomeFeedHeaderItem(
                trackingName,
                trackingCardType,
                trackingExtra,
                trackingContext,
                solMetaData,
                jobCount,
                newRecsCount
            )
        }

        override fun newArray(size: Int): Array<RecsHomeFeedHeaderItem?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecsHomeFeedHeaderItem) return false

        return trackingName == other.trackingName &&
            trackingCardType == other.trackingCardType &&
            trackingExtra == other.trackingExtra &&
            trackingContext == other.trackingContext &&
            solMetaData == other.solMetaData &&
            jobCount == other.jobCount &&
            newRecsCount == other.newRecsCount
    }

    /**
     * A map's hash is the sum of its entry hashes, so entry order does not change it, which fits
     * the order-insensitive map comparison in equals. The two counts are added as raw Ints.
     */
    override fun hashCode(): Int {
        var result = trackingName.hashCode()
        result = 31 * result + trackingCardType.hashCode()
        result = 31 * result + (trackingExtra?.hashCode() ?: 0)
        result = 31 * result + trackingContext.hashCode()
        result = 31 * result + solMetaData.hashCode()
        result = 31 * result + jobCount
        result = 31 * result + newRecsCount
        return result
    }

    override fun toString(): String {
        return "UiRecsHomeFeedHeaderItem(" +
            "trackingName=$trackingName, " +
            "trackingCardType=$trackingCardType, " +
            "trackingExtra=$trackingExtra, " +
            "trackingContext=$trackingContext, " +
            "solMetaData=$solMetaData, " +
            "jobCount=$jobCount, " +
            "newRecsCount=$newRecsCount" +
            ")"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackingName)
        dest.writeString(trackingCardType)
        dest.writeString(trackingExtra)
        dest.writeParcelable(trackingContext, flags)
        dest.writeInt(solMetaData.size)
        for ((key, value) in solMetaData) {
            dest.writeString(key)
            // writeValue handles only the value types that Parcel supports, such as strings,
            // numbers, Parcelables and Serializables. Any other value makes it throw.
            dest.writeValue(value)
        }
        dest.writeInt(jobCount)
        dest.writeInt(newRecsCount)
    }
}

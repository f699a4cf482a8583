/*
 * Defines a feed item whose only data are an id and tracking values, all of which are passed to
 * BaseFeedItem. It is written to a Parcel and restored from one in the fixed order id, name, card
 * type, extra, context. Equality and hashing cover those same five values.
 */
package app.feed.items

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.tracking.TrackingContext

class RecsEmptyHomeFeedItem(
    override val id: String,
    trackingName: String,
    trackingCardType: String,
    trackingExtra: String?,
    trackingContext: TrackingContext
) : BaseFeedItem(id, trackingName, trackingCardType, trackingExtra, trackingContext) {
    companion object {
        @Suppress("SyntheticAccessor")
        @JvmField
        val CREATOR: Parcelable.Creator<RecsEmptyHomeFeedItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RecsEmptyHomeFeedItem> {
        /**
         * Follows the order of writeToParcel. Only trackingExtra may be null, and a null in any
         * other slot throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel): RecsEmptyHomeFeedItem = RecsEmptyHomeFeedItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<TrackingContext>(RecsEmptyHomeFeedItem::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<RecsEmptyHomeFeedItem?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecsEmptyHomeFeedItem) return false

        return id == other.id &&
            trackingName == other.trackingName &&
            trackingCardType == other.trackingCardType &&
            trackingExtra == other.trackingExtra &&
            trackingContext == other.trackingContext
    }

    /**
     * Uses the same 31-multiplier fold as equality's fields, and a null trackingExtra adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + trackingName.hashCode()
        result = 31 * result + trackingCardType.hashCode()
        result = 31 * result + (trackingExtra?.hashCode() ?: 0)
        result = 31 * result + trackingContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiRecsEmptyHomeFeedItem(" +
            "id=$id, " +
            "trackingName=$trackingName, " +
            "trackingCardType=$trackingCardType, " +
            "trackingExtra=$trackingExtra, " +
            "trackingContext=$trackingContext" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(trackingName)
        dest.writeString(trackingCardType)
        dest.writeString(trackingExtra)
        dest.writeParcelable(trackingContext, flags)
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}

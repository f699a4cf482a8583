/*
 * Carries tracking data, a metadata map and two counts as a feed item, and converts itself to and
 * from an Android Parcel by hand. NewHeaderItemCreator reads the values back in the same order
 * writeToParcel writes them, so both methods must change together.
 */
package app.feed.items

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Only the three tracking strings are passed to BaseFeedItem, by name; no id is given, unlike the
 * job card.
 */
data class RecsHomeFeedNewHeaderItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?,
    override val trackingContext: TrackingContext,
    val solMetaData: Map<String, Any>,
    val jobCount: Int,
    val newRecsCount: Int
) : BaseFeedItem(
    trackingName = trackingName,
    trackingCardType = trackingCardType,
    trackingExtra = trackingExtra
) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingName)
        parcel.writeString(trackingCardType)
        parcel.writeString(trackingExtra)
        parcel.writeParcelable(trackingContext, flags)
        // The entry count comes before the key/value pairs so the reader knows how many pairs to
        // read.
        parcel.writeInt(solMetaData.size)
        solMetaData.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
        // The counts are written last, jobCount before newRecsCount, and the creator's final two
        // readInt calls take them in that order.
        parcel.writeInt(jobCount)
        parcel.writeInt(newRecsCount)
    }

    override fun describeContents(): Int = 0

    class NewHeaderItemCreator :
        Parcelable.Creator<RecsHomeFeedNewHeaderItem> {
        /**
         * The unchecked cast turns the nullable-typed map built from readString and readValue into
         * the Map<String, Any> the constructor takes; each !! throws if a non-null field comes
         * back null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(
            parcel: Parcel
        ): RecsHomeFeedNewHeaderItem = RecsHomeFeedNewHeaderItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(
                RecsHomeFeedNewHeaderItem::class.java.classLoader
            )!!,
            parcel.readInt().let { size ->
                buildMap<String?, Any?>(size) {
                    repeat(size) {
                        put(
                            parcel.readString(),
                            parcel.readValue(RecsHomeFeedNewHeaderItem::class.java.classLoader)
                        )
                    }
                }
            } as Map<String, Any>,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<RecsHomeFeedNewHeaderItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = NewHeaderItemCreator()
    }
}

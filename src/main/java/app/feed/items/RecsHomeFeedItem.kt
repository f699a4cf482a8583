/*
 * Holds one recommended-job card for the home feed and converts it to and from an Android Parcel
 * by hand. writeToParcel writes the fields in a fixed order, and ItemCreator.createFromParcel
 * reads them back by position in that same order, so any field added, removed or reordered must
 * change both methods together. Maps are written as an entry count followed by key/value pairs.
 */
package app.feed.items

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.FeedbackReasonData
import seek.base.jobs.presentation.JobProductType

data class RecsHomeFeedItem(
    override val id: String,
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?,
    override val trackingContext: TrackingContext,
    val jobId: String,
    val isNew: Boolean = false,
    val title: String?,
    val advertiserName: String? = null,
    val location: String,
    val salary: String?,
    val workType: String,
    val `abstract`: String? = null,
    val bulletPoints: List<String> = emptyList(),
    val listedDateFriendly: String? = null,
    val currencyLabel: String? = null,
    val logo: String? = null,
    val solMetaData: Map<String, Any> = emptyMap(),
    val productType: JobProductType,
    val tags: Map<String, String>?,
    val workArrangementsDisplay: String? = null,
    val feedbackReasons: List<FeedbackReasonData> = emptyList(),
    val isFeedbackReasonSubmitted: Boolean = false,
) : BaseFeedItem(
    id,
    trackingName,
    trackingCardType,
    trackingExtra,
    trackingContext,
) {

    // feedbackReasons is not written to the parcel; it falls back to its default when read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(trackingName)
        parcel.writeString(trackingCardType)
        parcel.writeString(trackingExtra)
        parcel.writeParcelable(trackingContext, flags)
        parcel.writeString(jobId)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(advertiserName)
        parcel.writeString(location)
        parcel.writeString(salary)
        parcel.writeString(workType)
        parcel.writeString(`abstract`)
        parcel.writeStringList(bulletPoints)
        parcel.writeString(listedDateFriendly)
        parcel.writeString(currencyLabel)
        parcel.writeString(logo)
        // The count comes first so the reader knows how many pairs follow; for example, a
        // two-entry map writes 2, key1, value1, key2, value2.
        parcel.writeInt(solMetaData.size)
        solMetaData.forEach {
            parcel.writeString(it.key)
            // writeValue records each value's type with it, which lets readValue rebuild the value
            // on the other side.
            parcel.writeValue(it.value)
        }
        // The enum is stored by its name and restored with enumValueOf, which throws if the name
        // matches no constant.
        parcel.writeString(productType.name)
        // A leading flag keeps null apart from an empty map: null writes 0, an empty map writes 1,
        // 0, and {"a"="b"} writes 1, 1, "a", "b".
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(workArrangementsDisplay)
        parcel.writeInt(if (isFeedbackReasonSubmitted) 1 else 0)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds an item by reading values in exactly the order writeToParcel wrote them;
     * feedbackReasons is skipped, so the last argument is passed by name.
     */
    class ItemCreator :
        Parcelable.Creator<RecsHomeFeedItem> {
        /**
         * Each !! throws NullPointerException if a non-null field comes back null. The maps are
         * built with nullable types because readString and readValue return nullable values, then
         * cast to the non-null types the constructor takes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RecsHomeFeedItem = RecsHomeFeedItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(RecsHomeFeedItem::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size ->
                buildMap<String?, Any?>(size) {
                    repeat(size) {
                        // The class loader lets readValue resolve the classes of values written
                        // with writeValue.
                        put(parcel.readString(), parcel.readValue(RecsHomeFeedItem::class.java.classLoader))
                    }
                }
            } as Map<String, Any>,
            enumValueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) {
                // A 0 flag means tags was null when written.
                null
            } else {
                parcel.readInt().let { size ->
                    buildMap<String?, String?>(size) {
                        repeat(size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                } as Map<String, String>
            },
            parcel.readString(),
            isFeedbackReasonSubmitted = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<RecsHomeFeedItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ItemCreator()
    }
}

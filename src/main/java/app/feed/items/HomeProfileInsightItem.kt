/*
 * Defines a feed card for a profile insight. It holds tracking fields, an avatar URL and cache
 * key, title, info and call-to-action text, and optional highlight and last-refresh text. It
 * passes its tracking name, card type and extra to BaseFeedItem and overrides id and
 * trackingContext itself. writeToParcel and ParcelCreator.createFromParcel form one round trip,
 * and a Parcel is read back by position, so both must keep the same field order. equals and
 * hashCode cover every field, including id, so two cards built without an explicit id differ even
 * when their content matches.
 */
package app.feed.items

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.tracking.TrackingContext

class HomeProfileInsightItem(
    override val id: String = UUID.randomUUID().toString(), // a fresh random id unless one is given
    trackingName: String,
    trackingCardType: String,
    trackingExtra: String?,
    override val trackingContext: TrackingContext,
    val profileInsightId: String,
    val avatarUrl: String,
    val avatarCacheKey: String,
    val title: StringOrRes,
    val info: StringOrRes,
    val infoHighlightText: String?,
    val ctaText: StringOrRes,
    val lastRefreshText: StringOrRes?
) : BaseFeedItem(
    trackingName = trackingName,
    trackingCardType = trackingCardType,
    trackingExtra = trackingExtra
) {
    companion object {
        @Suppress("SyntheticAccessor")
        @JvmField
        val CREATOR: Parcelable.Creator<HomeProfileInsightItem> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<HomeProfileInsightItem> {
        /**
         * Reads values in the exact order writeToParcel wrote them. The !! reads and the non-null
         * StringOrRes casts throw if a required slot comes back null; only trackingExtra,
         * infoHighlightText and lastRefreshText may be null. Because the id is read back, a
         * restored card keeps its old id instead of getting a new random one.
         */
        override fun createFromParcel(parcel: Parcel): HomeProfileInsightItem =
            HomeProfileInsightItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable<TrackingContext>(HomeProfileInsightItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as StringOrRes,
                parcel.readSerializable() as StringOrRes,
                parcel.readString(),
                parcel.readSerializable() as StringOrRes,
                parcel.readSerializable() as StringOrRes?
            )

        override fun newArray(size: Int): Array<HomeProfileInsightItem?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeProfileInsightItem) return false

        return id == other.id &&
            trackingName == other.trackingName &&
            trackingCardType == other.trackingCardType &&
            trackingExtra == other.trackingExtra &&
            trackingContext == other.trackingContext &&
            profileInsightId == other.profileInsightId &&
            avatarUrl == other.avatarUrl &&
            avatarCacheKey == other.avatarCacheKey &&
            title == other.title &&
            info == other.info &&
            infoHighlightText == other.infoHighlightText &&
            ctaText == other.ctaText &&
            lastRefreshText == other.lastRefreshText
    }

    /**
     * Folds each field into result by multiplying by 31 and adding its hash, and a null field adds
     * 0. Int overflow wraps. It uses the same fields as equals, so equal cards hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + trackingName.hashCode()
        result = 31 * result + trackingCardType.hashCode()
        result = 31 * result + (trackingExtra?.hashCode() ?: 0)
        result = 31 * result + trackingContext.hashCode()
        result = 31 * result + profileInsightId.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + avatarCacheKey.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + (infoHighlightText?.hashCode() ?: 0)
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + (lastRefreshText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiHomeProfileInsightItem(" +
            "id=$id, " +
            "trackingName=$trackingName, " +
            "trackingCardType=$trackingCardType, " +
            "trackingExtra=$trackingExtra, " +
            "trackingContext=$trackingContext, " +
            "profileInsightId=$profileInsightId, " +
            "avatarUrl=$avatarUrl, " +
            "avatarCacheKey=$avatarCacheKey, " +
            "title=$title, " +
            "info=$info, " +
            "infoHighlightText=$infoHighlightText, " +
            "ctaText=$ctaText, " +
            "lastRefreshText=$lastRefreshText" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(trackingName)
        dest.writeString(trackingCardType)
        dest.writeString(trackingExtra)
        // The TrackingContext is written as a nested Parcelable with flags passed on, and it is
        // read back with this class's loader.
        dest.writeParcelable(trackingContext, flags)
        dest.writeString(profileInsightId)
        dest.writeString(avatarUrl)
        dest.writeString(avatarCacheKey)
        // StringOrRes values go through Java serialization, and readSerializable restores them in
        // the same slots.
        dest.writeSerializable(title)
        dest.writeSerializable(info)
        dest.writeString(infoHighlightText)
        dest.writeSerializable(ctaText)
        dest.writeSerializable(lastRefreshText)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}

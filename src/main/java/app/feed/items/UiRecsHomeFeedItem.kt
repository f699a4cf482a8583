/*
 * Defines a parcelable feed item that carries only a tracking name, a card type and an optional
 * extra, all passed straight to BaseFeedItem.
 */
package app.feed.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UiRecsHomeFeedItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?
) : BaseFeedItem(trackingName = trackingName, trackingCardType = trackingCardType, trackingExtra = trackingExtra), Parcelable

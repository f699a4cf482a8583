package app.feed.items

import android.os.Parcelable
import java.util.UUID
import seek.base.core.presentation.tracking.TrackingContext

/**
 * A card of the home feed with what tracking needs to name it. Without an id a fresh random one
 * is used; without a tracking context an empty one.
 */
abstract class BaseFeedItem(
    open val id: String = UUID.randomUUID().toString(),
    open val trackingName: String,
    open val trackingCardType: String,
    open val trackingExtra: String?,
    open val trackingContext: TrackingContext = TrackingContext()
) : Parcelable

/*
 * Defines a parcelable data feed item whose id, tracking fields and tracking context are all
 * passed by position to BaseFeedItem, so equality covers all five values.
 */
package app.feed.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

@Parcelize
data class UiRecsNewEmptyHomeFeedItem(
    override val id: String,
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?,
    override val trackingContext: TrackingContext
) : BaseFeedItem(id, trackingName, trackingCardType, trackingExtra, trackingContext), Parcelable

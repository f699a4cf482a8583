package app.feed.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

/**
 * Parcelize writes the primary constructor properties, including the private ones, and each is
 * forwarded unchanged to BaseFeedItem.
 */
@Parcelize
data class UiRecsNewEmptyHomeFeedItem(
    override val id: String,
    private val trackingName: String,
    private val trackingCardType: String,
    private val trackingExtra: String?,
    private val trackingContext: TrackingContext
) : BaseFeedItem(id, trackingName, trackingCardType, trackingExtra, trackingContext), Parcelable

package app.feed.items

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The market insight card for a role and a location.
 */
@Parcelize
data class HomeMarketInsightFeedItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?,
    override val trackingContext: TrackingContext,
    override val id: String,
    val roleId: String,
    val roleTitle: String,
    val locationId: String,
    val location: String
) : BaseFeedItem(id, trackingName, trackingCardType, trackingExtra, trackingContext)

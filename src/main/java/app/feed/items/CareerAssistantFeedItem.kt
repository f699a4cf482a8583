package app.feed.items

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

/**
 * The career assistant card: a role and location with (title, content) suggestions.
 */
@Parcelize
data class CareerAssistantFeedItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?,
    override val trackingContext: TrackingContext,
    val roleTitle: String,
    val location: String,
    val date: String,
    val label: String,
    val suggestions: List<Pair<String, String>>
) : BaseFeedItem(
    trackingName = trackingName,
    trackingCardType = trackingCardType,
    trackingExtra = trackingExtra,
    trackingContext = trackingContext
)

package app.feed.items

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.tracking.TrackingContext

/**
 * A company card among the recommendations; index is its position in the filtered list.
 */
@Parcelize
data class CompanyEvpFeedItem(
    override val trackingName: String,
    override val trackingCardType: String,
    override val trackingExtra: String?,
    val index: Int,
    override val trackingContext: TrackingContext,
    val companyId: String,
    val name: String,
    val description: String,
    val backgroundImg: String?,
    val logoImg: String
) : BaseFeedItem(
    id = companyId,
    trackingName = trackingName,
    trackingCardType = trackingCardType,
    trackingExtra = trackingExtra,
    trackingContext = trackingContext
)

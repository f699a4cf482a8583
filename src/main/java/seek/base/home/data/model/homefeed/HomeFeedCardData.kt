package seek.base.home.data.model.homefeed

import java.util.UUID

/**
 * A card of the home feed as the data layer holds it, with what its tracking reports.
 */
internal interface HomeFeedCardData {
    val id: UUID
    val trackingName: String
    val trackingExtra: String?
    val trackingCardType: String
}

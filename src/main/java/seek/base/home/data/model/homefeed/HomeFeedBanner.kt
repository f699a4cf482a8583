/*
 * Wraps a banner response as a home feed card with its id and tracking fields.
 */
package seek.base.home.data.model.homefeed

import java.util.UUID
import seek.base.home.data.model.banner.BannerResponse

internal data class HomeFeedBanner(
    override val id: UUID,
    val banner: BannerResponse,
    override val trackingName: String,
    override val trackingExtra: String? = null,
) : HomeFeedCardData {
    /**
     * Fixed for every banner, while trackingName and trackingExtra vary per instance.
     */
    override val trackingCardType: String = "banner_card"
}

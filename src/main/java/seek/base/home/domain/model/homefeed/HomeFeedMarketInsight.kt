/*
 * Home feed market insight naming a role and a location, each with its id.
 */
package seek.base.home.domain.model.homefeed

data class HomeFeedMarketInsight(
    val id: String,
    val roleId: String,
    val roleTitle: String,
    val locationId: String,
    val location: String
)

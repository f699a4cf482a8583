/*
 * Immutable home feed item linking a role and a location, each with its id, plus a date, a label
 * and suggestion pairs.
 */
package seek.base.home.domain.model.homefeed

import kotlin.Pair

data class HomeFeedCareerAssistant(
    val id: String,
    val roleId: String,
    val roleTitle: String,
    val locationId: String,
    val location: String,
    val date: String,
    val label: String,
    val suggestions: List<Pair<String, String>>
)

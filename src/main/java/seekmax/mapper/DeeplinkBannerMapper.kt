/*
 * Turns an optional string map into a hub banner to show, or hides it when the base URL is empty,
 * the map is null, or any required key is absent.
 */
package seekmax.mapper

import app.notifications.state.HubItem

internal fun Map<String, String>?.toBanner(deeplinkBaseUrl: String): HubItem {
    if (deeplinkBaseUrl.isEmpty()) return HubItem.Hide
    if (this == null) return HubItem.Hide
    if (this["targetVersion"] == null) return HubItem.Hide

    val iconUrl = this["iconUrl"] ?: return HubItem.Hide
    val title = this["title"] ?: return HubItem.Hide
    val description = this["description"] ?: return HubItem.Hide
    val buttonLabel = this["buttonLabel"] ?: return HubItem.Hide
    // Base and path are joined with no separator, so base "b/" with path "p" gives "b/p".
    val deeplinkUrl = this["deeplinkPathUrl"]?.let { url -> deeplinkBaseUrl + url }
        ?: return HubItem.Hide

    return HubItem.Show(iconUrl, title, description, buttonLabel, deeplinkUrl)
}

package seekmax.mapper

import app.notifications.state.HubItem

internal fun Map<String, String>?.toBanner(deeplinkBaseUrl: String): HubItem {
    if (deeplinkBaseUrl.isEmpty()) return HubItem.HideItem
    if (this == null) return HubItem.HideItem
    // targetVersion only has to be present; its value is never read.
    if (this["targetVersion"] == null) return HubItem.HideItem

    val iconUrl = this["iconUrl"] ?: return HubItem.HideItem
    val title = this["title"] ?: return HubItem.HideItem
    val description = this["description"] ?: return HubItem.HideItem
    val buttonLabel = this["buttonLabel"] ?: return HubItem.HideItem
    // The path is appended to the base as is, with no separator added.
    val deeplinkUrl = this["deeplinkPathUrl"]?.let { url -> deeplinkBaseUrl + url }
        ?: return HubItem.HideItem

    return HubItem.ShowItem(iconUrl, title, description, buttonLabel, deeplinkUrl)
}

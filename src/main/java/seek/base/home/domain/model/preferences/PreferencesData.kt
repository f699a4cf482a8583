package seek.base.home.domain.model.preferences

/**
 * Domain model representing a group of preference items by reason,
 * such as "Titles you're not considering" or "Locations you're not considering".
 */
data class PreferencesData(
    val label: String,
    val items: List<PreferenceItem>,
)

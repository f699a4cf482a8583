package seek.base.profile.domain.model.nextrole

/**
 * The preferred locations to save on the profile, in order.
 */
data class UpdatePreferredLocationsInput(
    val locations: List<PreferredLocationInput>,
)

/**
 * A preferred location by its ontology id, and what kind of place it is.
 */
data class PreferredLocationInput(
    val id: String,
    val type: LocationType,
)

enum class LocationType {
    LOCATION,
}

package tracking

import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin

/**
 * Where a profile screen was opened from, as the feature data its tracking context carries.
 */
data class TrackingOriginAction(val origin: ProfileTrackingActionOrigin) {
    fun toMap(): Map<String, Any?> = mapOf("actionOrigin" to origin.value)
}

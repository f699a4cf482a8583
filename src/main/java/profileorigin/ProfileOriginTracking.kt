package profileorigin

import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin

/**
 * Where a profile action started, as tracking data ("actionOrigin").
 */
data class ProfileOriginTracking(val origin: ProfileTrackingActionOrigin) {
    fun toMap(): Map<String, Any?> = mapOf("actionOrigin" to origin.value)
}

package seek.base.profileshared.presentation.tracking

/**
 * Where a profile action started; the value is sent as actionOrigin.
 */
enum class ProfileTrackingActionOrigin(val value: String) {
    PROFILE("profile"),
    APPLY("apply"),
    CENTRALISED_NUDGE("centralised nudge"),
}

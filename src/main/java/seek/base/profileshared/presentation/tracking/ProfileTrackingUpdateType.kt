package seek.base.profileshared.presentation.tracking

/**
 * The kind of change a profile update event reports; the value is sent as updateType.
 */
enum class ProfileTrackingUpdateType(val value: String) {
    ADD("add"),
    EDIT("edit"),
    DELETE("delete"),
}

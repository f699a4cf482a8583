package seek.base.profileshared.presentation.tracking

/**
 * The mode a profile section is shown in; the value is sent as sectionState.
 */
enum class ProfileTrackingSectionState(val value: String) {
    ADD("add"),
    EDIT("edit"),
    VIEW("view"),
}

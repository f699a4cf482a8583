package seek.base.home.presentation.compose.screen

/**
 * Which job preferences settings tracking a press on the preferences settings sends; None sends
 * none.
 */
enum class OnPreferenceSettingsClickedTracking {
    None
}

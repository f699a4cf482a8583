package seek.base.common.enums

/**
 * The app theme the user picked in the settings.
 */
enum class ThemeSetting {
    Light,
    Dark,
    SystemDefault,
}

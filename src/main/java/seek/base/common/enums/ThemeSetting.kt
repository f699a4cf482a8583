package seek.base.common.enums

/**
 * The app's light/dark theme choice; SystemDefault follows the device setting.
 */
enum class ThemeSetting {
    Light,
    Dark,
    SystemDefault,
}

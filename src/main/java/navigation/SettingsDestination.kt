package navigation

/**
 * Opens the app's settings.
 */
fun interface SettingsDestination {
    fun navigate()
}

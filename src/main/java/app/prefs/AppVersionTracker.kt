package app.prefs

/**
 * Keeps track of the stored app version and whether or not it's the first launch.
 */
internal class AppVersionTracker(private val sharedPreferencesUtil: SharedPrefsUtil) {

    /**
     * This is read once at construction. Call reloadVersion to see writes made since.
     */
    var cachedVersion: Int = sharedPreferencesUtil.getInt(APP_VERSION_KEY)
        private set

    // No version stored yet means the app has never been launched before.
    val isFirstLaunch: Boolean
        get() = cachedVersion == 0

    fun reloadVersion() {
        cachedVersion = sharedPreferencesUtil.getInt(APP_VERSION_KEY)
    }

    /**
     * This writes only when the version changed, and it leaves cachedVersion alone. isFirstLaunch
     * stays true until reloadVersion.
     */
    fun saveVersion(currentVersion: Int) {
        if (cachedVersion != currentVersion) {
            sharedPreferencesUtil.putInt(APP_VERSION_KEY, currentVersion)
        }
    }

    companion object {
        private const val APP_VERSION_KEY = "app-version"
    }
}

package theme

import seek.base.common.enums.ThemeSetting

/**
 * The app theme the user picked.
 */
object ThemeSettings {
    fun getThemeSetting(): ThemeSetting = app.navigation2.getThemeSetting()
}

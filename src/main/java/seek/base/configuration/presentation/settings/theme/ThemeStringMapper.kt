package seek.base.configuration.presentation.settings.theme

import seek.base.common.enums.ThemeSetting
import seek.base.configuration.presentation.R
import seek.base.core.presentation.extension.StringResource

/**
 * The name of a theme setting, as the settings list shows it.
 */
object ThemeStringMapper {
    fun toStringResource(themeSetting: ThemeSetting): StringResource = StringResource(
        when (themeSetting) {
            ThemeSetting.Light -> R.string.settings_theme_light
            ThemeSetting.Dark -> R.string.settings_theme_dark
            ThemeSetting.SystemDefault -> R.string.settings_theme_system
        },
    )
}

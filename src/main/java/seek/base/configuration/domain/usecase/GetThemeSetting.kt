package seek.base.configuration.domain.usecase

import app.navigation2.getThemeSetting
import seek.base.common.enums.ThemeSetting

/**
 * The app theme the user picked in the settings.
 */
class GetThemeSetting {
    operator fun invoke(): ThemeSetting = getThemeSetting()
}

/*
 * Hosts the settings screens in one MVI activity. It holds the settings page plus the account,
 * country and about screens, which the page opens as sections by route. The activity starts at the
 * settings page's destination.
 */
package seek.base.configuration.presentation.settings

import seek.base.configuration.presentation.settings.compose.SettingsScreen
import seek.base.configuration.presentation.settings.compose.about.AboutScreen
import seek.base.configuration.presentation.settings.compose.account.AccountScreen
import seek.base.configuration.presentation.settings.compose.country.CountryScreen
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * The app's settings: the settings page and the sections it opens (account, country and language,
 * about).
 */
class SettingsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(SettingsScreen(), AccountScreen(), CountryScreen(), AboutScreen())

    override val navigationRoute: NavigationRoute<*> = SettingsScreen.getDestination()
}

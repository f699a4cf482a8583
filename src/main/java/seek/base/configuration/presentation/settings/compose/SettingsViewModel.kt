/*
 * Loads the settings page each time the screen resumes and routes its taps. A load reads the
 * sign-in state and the app locale, then replaces the state with a Page built from them. Each
 * item's click navigates to its section's route. The sign-in, sign-out and back events become
 * SettingsNavigation actions.
 */
package seek.base.configuration.presentation.settings.compose

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.presentation.R
import seek.base.configuration.presentation.settings.compose.about.AboutScreen
import seek.base.configuration.presentation.settings.compose.account.AccountScreen
import seek.base.configuration.presentation.settings.compose.country.CountryScreen
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.braid.compose.theme.Icons
import settings.state.SettingsHeader
import settings.state.SettingsItem
import settings.state.SettingsState

/**
 * The settings page: signed in it offers the account, signed out sign-in; both offer the country
 * and language, and the about section. Signing out drops the stored credentials and restarts the
 * tabs signed out.
 */
class SettingsViewModel(
    private val appVersionName: String,
    private val getAuthState: GetAuthState,
    private val getAppLocale: GetAppLocale,
    private val seekAuth0Api: SeekAuth0Api,
) : MviViewModel<SettingsState, SettingsEvent, SettingsNavigation>() {

    /**
     * The state stays Loading until the first load after a resume completes.
     */
    override val state = MutableStateFlow<SettingsState>(SettingsState.Loading)

    /**
     * Every resume launches a new load, and each one overwrites the state when it finishes.
     */
    private fun load() = launchSafely {
        // first() takes only the current auth state, not later changes. Any state other than
        // SignedInState counts as signed out.
        val isSignedIn = getAuthState().first() == SignedInState
        val locale = getAppLocale()
        // takeIf turns the account item into null when the user is signed out, and listOfNotNull
        // drops that null. Signed in, the list holds account, country and about; signed out, it
        // holds only country and about. The country description reads "country (language)", for
        // example "Australia (English)".
        state.value = SettingsState.Page(
            isSignedIn = isSignedIn,
            header = SettingsHeader(isSignedIn),
            version = ParameterizedStringResource(R.string.settings_version_with_param, listOf(appVersionName)),
            settingItems = listOfNotNull(
                SettingsItem(
                    titleRes = R.string.settings_account,
                    onClick = { navigate(SettingsNavigation.OpenSection(AccountScreen.getDestination().createRoute())) },
                    icon = Icons.Profile(false),
                ).takeIf { isSignedIn },
                SettingsItem(
                    titleRes = R.string.settings_country_title,
                    desc = SimpleString("${locale.country.countryName} (${locale.language.languageName})"),
                    onClick = { navigate(SettingsNavigation.OpenSection(CountryScreen.getDestination().createRoute())) },
                    icon = Icons.Globe,
                ),
                SettingsItem(
                    titleRes = R.string.settings_about,
                    onClick = { navigate(SettingsNavigation.OpenSection(AboutScreen.getDestination().createRoute())) },
                    icon = Icons.Info,
                ),
            ),
        )
    }

    override fun processLifecycleEvent(event: Lifecycle.Event) {
        // Read again on each return, e.g. after signing in or choosing a country.
        if (event == Lifecycle.Event.ON_RESUME) load()
    }

    override fun handleEvent(event: SettingsEvent) {
        when (event) {
            SettingsEvent.SignInTapped -> navigate(SettingsNavigation.OpenSignIn)
            SettingsEvent.SignOutTapped -> {
                // Both clear calls are made before the navigation is requested.
                seekAuth0Api.clearStoredCredentials()
                seekAuth0Api.clearCredentials()
                navigate(SettingsNavigation.OpenSignedOutApp)
            }
            SettingsEvent.BackTapped -> navigate(SettingsNavigation.Close)
        }
    }
}

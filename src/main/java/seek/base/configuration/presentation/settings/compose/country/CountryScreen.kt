/*
 * Supplies the screen for choosing the app's country and language. CountryViewModel fills
 * CountryState from two sources: the first value of the countries flow and the app locale's
 * country and language codes. On each tap it writes the chosen country or language to its
 * repository and then reloads, so the selection the screen shows always comes from the locale read
 * after the write. CountryScreen draws only what the state holds and sends taps back as
 * CountryEvent through emit. Koin resolves the view model, and a single route built in the
 * companion both registers the screen and is handed out for navigation to it.
 */
package seek.base.configuration.presentation.settings.compose.country

import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.country.CountryModel
import app.country.LanguageModel
import app.country.toCountry
import app.country.toCountryModel
import app.country.toLanguage
import app.country.toLanguageModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.presentation.R
import seek.base.core.presentation.compose.navigation.ScreenDestinationWithoutParams
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.braid.compose.components.Text
import theme.BraidSpacings as Spacings
import theme.Typographies

@Parcelize
data class CountryState(
    val countries: List<CountryModel> = emptyList(),
    val selectedCountryCode: String? = null,
    val selectedLanguageCode: String? = null,
) : MviState, Parcelable

/**
 * Each event carries the tapped model, which the view model converts back to its domain type
 * before storing it.
 */
sealed class CountryEvent : MviEvent {
    data class CountryTapped(val country: CountryModel) : CountryEvent()
    data class LanguageTapped(val language: LanguageModel) : CountryEvent()
}

/**
 * The country the app serves and its language: each served country, and under the chosen one the
 * languages it offers; a tap chooses.
 */
class CountryViewModel(
    private val countriesRepository: Repository<List<Country>>,
    private val countryRepository: MutableRepository<Country, Country>,
    private val languageRepository: MutableRepository<Language, Language>,
    private val getAppLocale: GetAppLocale,
) : MviViewModel<CountryState, CountryEvent, NavigationAction>() {

    override val state = MutableStateFlow(CountryState())

    /**
     * Loading starts as soon as the view model is created, so the first real state arrives without
     * any event.
     */
    init {
        load()
    }

    /**
     * The whole state is replaced at once. Only the first emission of the countries flow is taken,
     * so later changes to the country list reach the screen only through the next load.
     */
    private fun load() = launchSafely {
        val locale = getAppLocale()
        state.value = CountryState(
            countries = countriesRepository.getFlow().first().map { it.toCountryModel() },
            selectedCountryCode = locale.country.countryCode,
            selectedLanguageCode = locale.language.languageIsoCode,
        )
    }

    override fun handleEvent(event: CountryEvent) {
        launchSafely {
            when (event) {
                is CountryEvent.CountryTapped -> countryRepository.update(event.country.toCountry())
                is CountryEvent.LanguageTapped -> languageRepository.update(event.language.toLanguage())
            }
            // load is started only after the repository update returns, so the locale is read
            // again only once the write has finished.
            load()
        }
    }
}

class CountryScreen : MviScreen<CountryState, CountryEvent, NavigationAction>() {

    /**
     * The only route is the companion's destination.
     */
    override val routes = listOf(destination)

    override val screenTrackingName: String
        @Composable get() = "settings country"

    @Composable
    override fun Render(state: CountryState, emit: (CountryEvent) -> Unit) {
        // The list scrolls as one Column, so every row is composed even when it is offscreen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Text(stringRes = R.string.settings_country_title, style = Typographies.TextLargeStrong, modifier = Modifier.padding(Spacings.large))
            state.countries.forEach { country ->
                val selected = country.countryCode == state.selectedCountryCode
                Text(
                    text = (if (selected) "✓ " else "") + country.countryName,
                    style = if (selected) Typographies.TextSmallStrong else Typographies.TextSmallRegular,
                    modifier = Modifier.fillMaxWidth().clickable { emit(CountryEvent.CountryTapped(country)) }.padding(Spacings.large),
                )
                // Languages appear only under the selected country, and only when it offers two or
                // more, so a single-language country shows no language rows. Within that list, the
                // chosen language is the one whose ISO code equals selectedLanguageCode.
                if (selected && country.supportedLanguages.size > 1) {
                    country.supportedLanguages.forEach { language ->
                        val chosen = language.languageIsoCode == state.selectedLanguageCode
                        Text(
                            text = (if (chosen) "✓ " else "") + language.languageName,
                            style = Typographies.TextSmallRegular,
                            modifier = Modifier.fillMaxWidth().clickable { emit(CountryEvent.LanguageTapped(language)) }
                                .padding(start = Spacings.xLarge, top = Spacings.medium, bottom = Spacings.medium),
                        )
                    }
                }
            }
        }
    }

    /**
     * The view model comes from Koin within the given scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): CountryViewModel = koinViewModel(scope = scope)

    companion object {
        // This destination is built once and shared by routes and getDestination, so registration
        // and navigation use the same route.
        private val destination = screenDestination("settings-country")

        fun getDestination(): ScreenDestinationWithoutParams = destination
    }
}

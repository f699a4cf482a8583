/*
 * Builds the landing's languages section. init starts it from the list it was given, and entriesOf
 * rebuilds the entries from each Profile it is handed. Every entry, and the add action, goes to
 * open, which asks the injected LanguageNavigator to show the editor.
 */
package seek.base.profile.presentation.languages

import org.koin.core.component.inject
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.ResourceProvider
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingSectionViewModel
import seek.base.profile.presentation.xml.ProfileSectionEntry

/**
 * The languages section of the profile landing, each opening its language to change or delete.
 */
class ProfileLandingLanguagesViewModel(
    private val languageProficiencies: List<LanguageProficiency>,
    private val resourceProvider: ResourceProvider,
    private val trackingContext: TrackingContext,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : ProfileLandingSectionViewModel() {

    private val languageNavigator: LanguageNavigator by inject()

    override val titleRes: Int = R.string.profile_section_languages_heading

    /**
     * Passes the list given at construction to start.
     */
    fun init() = start(languageProficiencies.map { it.toEntry() })

    override fun entriesOf(profile: Profile) = profile.languageProficiencies.map { it.toEntry() }

    /**
     * Each entry keeps the proficiency's id and shows its name text; a click opens that same
     * proficiency.
     */
    private fun LanguageProficiency.toEntry() = ProfileSectionEntry(
        id = id,
        title = SimpleString(name.text),
        onClick = { open(this) },
    )

    private fun open(languageProficiency: LanguageProficiency?) {
        // showScreen runs in a coroutine started by launchSafely.
        launchSafely { languageNavigator.showScreen(languageProficiency, trackingContext) }
    }

    /**
     * A null proficiency opens the editor to add a language.
     */
    override fun onAddClicked() = open(null)
}

/*
 * Builds the personal summary section's entries for the profile landing from the career
 * objectives. init builds them from the objectives given at construction, and entriesOf builds
 * them from each new profile. Each build also stores those objectives in current, which both the
 * add action and a press on the entry pass to the navigator.
 */
package seek.base.profile.presentation.personalsummary.xml

import org.koin.core.component.inject
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.ResourceProvider
import seek.base.profile.domain.model.CareerObjectives
import seek.base.profile.domain.model.Profile
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingSectionViewModel
import seek.base.profile.presentation.xml.ProfileSectionEntry

/**
 * The personal summary section of the profile landing: the summary, if any, which opens it to
 * edit; the add action writes one.
 */
class ProfileLandingCareerObjectivesViewModel(
    private val careerObjectives: CareerObjectives?,
    private val resourceProvider: ResourceProvider,
    private val trackingContext: TrackingContext,
) : ProfileLandingSectionViewModel() {

    private val profileNavigator: ProfileNavigator by inject()

    private var current: CareerObjectives? = careerObjectives

    override val titleRes: Int = R.string.profile_section_personal_summary_heading

    fun init() = start(entriesOf(careerObjectives))

    override fun entriesOf(profile: Profile) = entriesOf(profile.careerObjectives)

    private fun entriesOf(objectives: CareerObjectives?): List<ProfileSectionEntry> {
        current = objectives
        // A missing or blank statement gives no entries. current is still updated first, so add
        // opens with those objectives.
        val statement = objectives?.personalStatement?.takeIf { it.isNotBlank() } ?: return emptyList()
        return listOf(ProfileSectionEntry(id = "personal-summary", title = SimpleString(statement), onClick = ::onAddClicked))
    }

    override fun onAddClicked() = profileNavigator.showPersonalSummary(current, trackingContext)
}

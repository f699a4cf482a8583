/*
 * Supplies the skills section of the profile landing as entries built from skills: at init from
 * the constructor list, and afterwards from each profile passed to entriesOf. Every entry and the
 * add action open the skills editor with the stored tracking context and flow origin.
 */
package seek.base.profile.presentation.skills.xml

import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.skills.Skill
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingSectionViewModel
import seek.base.profile.presentation.xml.ProfileSectionEntry
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The skills section of the profile landing; any skill, and the add action, open the skills to edit.
 */
class ProfileLandingSkillsViewModel(
    private val skills: List<Skill>,
    private val profileNavigator: ProfileNavigator,
    private val trackingContext: TrackingContext,
    private val flowOrigin: FlowOrigin,
) : ProfileLandingSectionViewModel() {

    override val titleRes: Int = R.string.profile_section_skills_heading

    fun init() = start(skills.map { it.toEntry() })

    override fun entriesOf(profile: Profile) = profile.skills.map { it.toEntry() }

    /**
     * A skill without an ontology id is keyed by its text, so two free-text skills with the same
     * text share an id.
     */
    private fun Skill.toEntry() = ProfileSectionEntry(
        id = keyword.ontologyId ?: keyword.text,
        title = SimpleString(keyword.text),
        onClick = ::onAddClicked,
    )

    override fun onAddClicked() {
        launchSafely { profileNavigator.showSkillsScreen(trackingContext, flowOrigin) }
    }
}

/*
 * Builds the education entries of the profile landing section and opens the edit screen for one of
 * them or for a new one. Entries come from the constructor lists on init, or from a refreshed
 * Profile through entriesOf, with unconfirmed ones first in both cases. isExpanded holds whether
 * the whole list shows.
 */
package seek.base.profile.presentation.education

import androidx.lifecycle.MutableLiveData
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingSectionViewModel
import seek.base.profile.presentation.xml.ProfileSectionEntry
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The education section of the profile landing: the qualifications read from a resume that still
 * need confirming first, then the confirmed ones, each opening its qualification to edit.
 */
class ProfileLandingEducationWrapperViewModel(
    private val confirmedQualifications: List<Qualification.ConfirmedQualification>,
    private val unconfirmedQualifications: List<Qualification.UnconfirmedQualification>,
    private val profileNavigator: ProfileNavigator,
    viewModelInjectorProvider: ViewModelInjectorProvider,
    private val trackingContext: TrackingContext,
) : ProfileLandingSectionViewModel() {

    override val titleRes: Int = R.string.profile_section_education_heading

    /**
     * True while every qualification shows.
     */
    val isExpanded = MutableLiveData(false)

    /**
     * Starts the section with the lists given at construction; a new profile is read through the
     * override below instead.
     */
    fun init() = start(entriesOf(unconfirmedQualifications, confirmedQualifications))

    override fun entriesOf(profile: Profile) =
        entriesOf(profile.unconfirmedQualifications, profile.confirmedQualifications)

    private fun entriesOf(
        unconfirmed: List<Qualification.UnconfirmedQualification>,
        confirmed: List<Qualification.ConfirmedQualification>,
    ) = unconfirmed.map { it.toEntry(QualificationType.Unconfirmed) } + confirmed.map { it.toEntry(QualificationType.Confirmed) }

    /**
     * The completion line is left out (null) when formattedCompletion is blank. The type given
     * here marks the entry as unconfirmed or not, and is passed on when the entry is tapped.
     */
    private fun Qualification.toEntry(type: QualificationType) = ProfileSectionEntry(
        id = id,
        title = SimpleString(qualificationName.text),
        subtitle = SimpleString(institute.text),
        detail = formattedCompletion.takeIf { it.isNotBlank() }?.let { SimpleString(it) },
        isUnconfirmed = type == QualificationType.Unconfirmed,
        onClick = { open(id, type) },
    )

    private fun open(qualificationId: String?, type: QualificationType) {
        // Opens the edit screen for that id and type, with the profile flow origin.
        launchSafely { profileNavigator.showEducationScreen(qualificationId, type, trackingContext, FlowOrigin.PROFILE) }
    }

    /**
     * Adding passes no id and the Confirmed type.
     */
    override fun onAddClicked() = open(null, QualificationType.Confirmed)

    fun onToggleExpanded() {
        // A null value counts as collapsed, so the first toggle expands the section.
        isExpanded.value = isExpanded.value != true
    }

    fun refreshData() {
        // Writes the current entries back unchanged; no new list is built from a profile.
        entriesLive.value = entriesLive.value
    }

    fun reset() {
        // Collapses the section and leaves the entries as they are.
        isExpanded.value = false
    }
}

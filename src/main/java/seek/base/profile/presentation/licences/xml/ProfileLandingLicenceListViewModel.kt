/*
 * Feeds the licences section of the profile landing. init starts the section with entries built
 * from the licences it was given, and entriesOf maps a later profile's licences the same way. Each
 * entry's click opens that licence through the navigator. The add action makes the same call with
 * a null id.
 */
package seek.base.profile.presentation.licences.xml

import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.licences.Licence
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingSectionViewModel
import seek.base.profile.presentation.xml.ProfileSectionEntry
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The licences and certifications section of the profile landing, each opening its licence to edit.
 */
class ProfileLandingLicenceListViewModel(
    private val licences: List<Licence>,
    private val profileNavigator: ProfileNavigator,
    private val trackingContext: TrackingContext,
    viewModelInjectorProvider: ViewModelInjectorProvider,
    private val flowOrigin: FlowOrigin,
) : ProfileLandingSectionViewModel() {

    override val titleRes: Int = R.string.profile_section_licences_heading

    /**
     * Builds the first entries from the constructor's licences, not from a profile.
     */
    fun init() = start(licences.map { it.toEntry() })

    override fun entriesOf(profile: Profile) = profile.licences.map { it.toEntry() }

    /**
     * Subtitle and detail stay null when the licence has no issuer or date. The click captures
     * this licence's id along with the view model's tracking context and origin.
     */
    private fun Licence.toEntry() = ProfileSectionEntry(
        id = id,
        title = SimpleString(name.text),
        subtitle = issuingOrganisation?.let { SimpleString(it) },
        detail = formattedDate?.let { SimpleString(it) },
        onClick = { profileNavigator.showLicence(id, trackingContext, flowOrigin) },
    )

    override fun onAddClicked() = profileNavigator.showLicence(null, trackingContext, flowOrigin)
}

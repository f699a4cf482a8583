package seek.base.profile.presentation.careerhistory.xml

import androidx.lifecycle.MutableLiveData
import app.core.common.FriendlyDateFormatter
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.role.Role
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.xml.ProfileLandingSectionViewModel
import seek.base.profile.presentation.xml.ProfileSectionEntry
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The career history section of the profile landing: the roles read from a resume that still need
 * confirming first, then the confirmed roles, each opening its role to edit. At most
 * [COLLAPSED_COUNT] roles show until the list is expanded.
 */
class ProfileLandingCareerHistoryWrapperViewModel(
    private val confirmedRoles: List<Role.ConfirmedRole>,
    private val unconfirmedRoles: List<Role.UnconfirmedRole>,
    private val profileNavigator: ProfileNavigator,
    viewModelInjectorProvider: ViewModelInjectorProvider,
    private val trackingContext: TrackingContext,
) : ProfileLandingSectionViewModel() {

    override val titleRes: Int = R.string.profile_section_career_history_heading

    /**
     * True while every role shows.
     */
    val isExpanded = MutableLiveData(false)

    private var isEditable = false

    fun initAsEditable() {
        isEditable = true
        start(entriesOf(unconfirmedRoles, confirmedRoles))
    }

    override fun entriesOf(profile: Profile) = entriesOf(profile.unconfirmedRoles, profile.confirmedRoles)

    private fun entriesOf(unconfirmed: List<Role.UnconfirmedRole>, confirmed: List<Role.ConfirmedRole>) =
        unconfirmed.map { it.toEntry(RoleType.Unconfirmed) } + confirmed.map { it.toEntry(RoleType.Confirmed) }

    private fun Role.toEntry(roleType: RoleType) = ProfileSectionEntry(
        id = id,
        title = SimpleString(title.text),
        subtitle = SimpleString(company.text),
        detail = FriendlyDateFormatter.formatDateRange(from, to),
        isUnconfirmed = roleType == RoleType.Unconfirmed,
        onClick = { if (isEditable) open(id, roleType) },
    )

    private fun open(roleId: String?, roleType: RoleType) {
        launchSafely { profileNavigator.showTaltaTiaScreen(roleId, roleType, trackingContext, FlowOrigin.PROFILE) }
    }

    override fun onAddClicked() = open(null, RoleType.Confirmed)

    fun onToggleExpanded() {
        isExpanded.value = isExpanded.value != true
    }

    /**
     * Shows the roles of the profile as last fetched.
     */
    fun refreshData() {
        entriesLive.value = entriesLive.value
    }

    /**
     * Back to the collapsed list.
     */
    fun reset() {
        isExpanded.value = false
    }

    companion object {
        const val COLLAPSED_COUNT = 3
    }
}

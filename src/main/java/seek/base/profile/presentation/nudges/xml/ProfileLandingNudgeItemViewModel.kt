package seek.base.profile.presentation.nudges.xml

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone

/**
 * One nudge of the profile landing: its text, its action's text and what pressing it does; the tone
 * picks its layout.
 */
class ProfileLandingNudgeItemViewModel(
    val title: StringOrRes,
    val description: StringOrRes,
    private val onClick: () -> Unit,
    val tone: ProfileLandingNudgeTone,
) : BaseViewModel() {
    fun onNudgeClicked() = onClick()
}

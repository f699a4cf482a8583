package itemstate

import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.nudges.ProfileLandingNudgeTone
import seek.base.profile.presentation.nudges.xml.ProfileLandingNudgeItemViewModel

/**
 * Makes the item state (view model) of one landing nudge.
 */
object ItemStateFactory {
    fun create(
        title: StringOrRes,
        description: StringOrRes,
        onClick: () -> Unit,
        tone: ProfileLandingNudgeTone,
    ): ProfileLandingNudgeItemViewModel = ProfileLandingNudgeItemViewModel(title, description, onClick, tone)
}

package seek.base.profile.presentation.verifications.xml

import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.profile.domain.model.verifications.VerificationsNudge
import seek.base.profile.presentation.R

/**
 * The prompt's call to verify, by the kind of credential it is for; a licence's prompt carries its
 * own message.
 */
internal fun VerificationsNudge.toNudgeText(): StringOrRes = when (this) {
    VerificationsNudge.Details -> StringResource(R.string.verifications_nudge_details)
    is VerificationsNudge.Identity -> StringResource(R.string.verifications_nudge_identity)
    is VerificationsNudge.Workplace -> StringResource(R.string.verifications_nudge_workplace)
    is VerificationsNudge.Licence -> SimpleString(message)
    is VerificationsNudge.RightToWork -> StringResource(R.string.verifications_nudge_right_to_work)
    is VerificationsNudge.Education -> StringResource(R.string.verifications_nudge_education)
}

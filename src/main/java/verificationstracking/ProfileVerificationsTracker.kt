package verificationstracking

import profile.verifications.VerificationWidgetTracker
import profile.verifications.VerificationWidgetType
import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profile.domain.model.verifications.VerificationsNudge

/**
 * The landing's verifications section's events: the section viewed and pressed, each with the
 * prompt it showed ([NudgeSource.Blank] without one), in the context of [origin].
 */
interface IProfileVerificationsTracker {
    val origin: TrackingContext

    fun buildWidgetViewedEvent(source: NudgeSource): Event

    fun trackPressed(source: NudgeSource)
}

/**
 * Sends the section's events through the verification widget's tracker.
 */
class ProfileVerificationsTracker(
    private val widgetTracker: VerificationWidgetTracker,
    override val origin: TrackingContext,
) : IProfileVerificationsTracker {

    override fun buildWidgetViewedEvent(source: NudgeSource): Event = widgetTracker.createWidgetViewed(source.widgetType)

    override fun trackPressed(source: NudgeSource) = widgetTracker.trackWidgetPressed(source.widgetType)
}

/**
 * The prompt a press or view of the verifications section came with, as the widget it is tracked
 * as; [toCertsyCheck] names its kind of check for the Certsy dialog's events.
 */
sealed class NudgeSource(val widgetType: VerificationWidgetType) {
    data object Blank : NudgeSource(VerificationWidgetType.ViewCard)
    data object IdentityIdCheck : NudgeSource(VerificationWidgetType.IdentityNudge)
    data object WorkingWithChildrenCheck : NudgeSource(VerificationWidgetType.WorkplaceNudge)
    data object RightToWorkCheck : NudgeSource(VerificationWidgetType.RightToWorkNudge)
    data object EducationCheck : NudgeSource(VerificationWidgetType.EducationNudge)
    data object AddVerifications : NudgeSource(VerificationWidgetType.AddNudge)
    data class LicenceCheck(val trackingEntityName: String) : NudgeSource(VerificationWidgetType.LicenceNudge(trackingEntityName))

    fun toCertsyCheck(): String? = widgetType.label
}

fun VerificationsNudge.toNudgeSource(): NudgeSource = when (this) {
    VerificationsNudge.Details -> NudgeSource.AddVerifications
    is VerificationsNudge.Identity -> NudgeSource.IdentityIdCheck
    is VerificationsNudge.Workplace -> NudgeSource.WorkingWithChildrenCheck
    is VerificationsNudge.Licence -> NudgeSource.LicenceCheck(trackingEntityName)
    is VerificationsNudge.RightToWork -> NudgeSource.RightToWorkCheck
    is VerificationsNudge.Education -> NudgeSource.EducationCheck
}

/*
 * Drives the verifications nudge on the profile landing screen. The optional nudge sets the shown
 * text and what the action does. Identity and Workplace nudges open a leave-app dialog through the
 * shared user prompt view model, and any other nudge opens details directly. The init block
 * listens to that prompt's responses and opens the nudge URL only for a primary answer carrying
 * this view model's event id. The dialog call and the listener must therefore use the same
 * leaveAppEventId.
 */
package seek.base.profile.presentation.verifications.xml

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import java.net.URL
import rxextensions.addTo
import seek.base.common.rx.subscribeSafely
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.dialog.UserPromptResponse
import seek.base.core.presentation.ui.dialog.UserPromptSharedViewModel
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.verifications.VerificationsNudge
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.verifications.tracking.PCertsyDialogDisplayedBuilder
import verificationstracking.IProfileVerificationsTracker
import verificationstracking.NudgeSource
import verificationstracking.NudgeSource.IdentityIdCheck
import verificationstracking.NudgeSource.WorkingWithChildrenCheck
import verificationstracking.toNudgeSource

@StabilityInferred(parameters = 0)
internal class ProfileLandingVerificationsNudgeViewModel(
    private val nudge: VerificationsNudge?,
    private val tracker: IProfileVerificationsTracker,
    private val navigator: ProfileLandingVerificationsNavigator,
    val profileNavigator: ProfileNavigator,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : BaseViewModel() {

    /**
     * False when no nudge was supplied; nudgeText is then null and onNudgeAction does nothing.
     */
    val hasNudge: Boolean = nudge != null

    val description: StringResource =
        StringResource(R.string.verifications_nudge_description)

    val nudgeText: StringOrRes? = nudge?.toNudgeText()

    private val injector: ViewModelInjector = viewModelInjectorProvider.provideInjector()
    /**
     * The same instance is handed to the dialog in showCertsyDialog and observed in init, so it
     * carries the dialog's answer back to this view model.
     */
    private val dialogViewModel: UserPromptSharedViewModel =
        injector.getViewModel(UserPromptSharedViewModel::class, null, Bundle(), null)

    /**
     * Re-evaluated on every read: only Identity and Workplace nudges give a URL, and any other
     * nudge or none gives null, so a confirmation then opens nothing.
     */
    private val nudgeUrl: URL?
        get() = when (nudge) {
            is VerificationsNudge.Identity -> nudge.url
            is VerificationsNudge.Workplace -> nudge.url
            else -> null
        }

    /**
     * Built from the nudge text, so without a nudge the id ends in the literal text null; it tells
     * responses to this dialog apart from other prompts on the shared view model.
     */
    private val leaveAppEventId: String =
        "leaveAppToVerifyEventId_${nudge?.toNudgeText()}"

    init {
        dialogViewModel
            .observeResponses()
            .subscribeSafely { event ->
                // only react to the confirmation of the prompt shown by this view model
                if (event.response == UserPromptResponse.PRIMARY && event.eventId == leaveAppEventId) {
                    nudgeUrl?.let(profileNavigator::openUrl)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Returns null when there is no nudge and Unit after handling one.
     */
    fun onNudgeAction(): Unit? =
        nudge?.run {
            handleNudge()
        }

    private fun VerificationsNudge.handleNudge() {
        // The press is tracked for every nudge type before any dialog or navigation happens.
        tracker.trackPressed(toNudgeSource())

        when (this) {
            is VerificationsNudge.Identity -> showCertsyDialog(IdentityIdCheck)
            is VerificationsNudge.Workplace -> showCertsyDialog(WorkingWithChildrenCheck)
            else -> navigator.openDetails(tracker.origin)
        }
    }

    private fun showCertsyDialog(nudge: NudgeSource) {
        // The check type comes from nudge.toCertsyCheck(), and both the display event builder and
        // certsyType use it, so the tracked event matches the dialog shown.
        profileNavigator.showLeavingAppForSeekPassDialog(
            userPromptSharedViewModel = dialogViewModel,
            userPromptEventId = leaveAppEventId,
            displayEventBuilder = PCertsyDialogDisplayedBuilder(nudge.toCertsyCheck(), tracker.origin),
            certsyType = nudge.toCertsyCheck(),
            trackingContext = tracker.origin,
        )
    }
}

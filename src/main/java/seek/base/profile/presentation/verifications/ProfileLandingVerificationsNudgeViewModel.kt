/*
 * Backs the verifications nudge on the profile landing screen: it exposes whether a nudge exists
 * and its text. On click it records tracking, then opens a leave-app prompt for identity or
 * workplace nudges, or navigates to the verifications screen for any other kind. The prompt's
 * answer arrives asynchronously through a DialogOwner obtained from the injector. The init
 * subscription filters those results by eventId and opens the nudge URL only on a primary
 * response. That subscription is added to the view model's composite disposable, so its lifetime
 * follows the view model.
 */
package seek.base.profile.presentation.verifications

import android.os.Bundle
import java.net.URL
import p6.d_2
import seek.base.common.rx.subscribeWithErrorHandling
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.dialog.DialogOwner
import seek.base.core.presentation.ui.dialog.UserPromptResponse
import seek.base.core.presentation.ui.mvvm.BaseViewModel2
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.profile.domain.model.verifications.VerificationsNudge
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.verifications.tracking.PCertsyDialogDisplayedBuilder
import verificationstracking.ProfileVerificationSource
import verificationstracking.VerificationsTracker
import verificationstracking.toVerificationSource

class ProfileLandingVerificationsNudgeViewModel(
    private val nudge: VerificationsNudge?,
    private val tracker: VerificationsTracker,
    private val navigator: VerificationsNavigator,
    val profileNavigator: ProfileNavigator,
    viewModelInjectorProvider: ViewModelInjectorProvider,
) : BaseViewModel2() {

    /**
     * False when no nudge was supplied; onNudgeClick then does nothing and returns null.
     */
    val hasNudge: Boolean = nudge != null
    val description: StringResource = StringResource(R.string.verifications_nudge_description)
    val nudgeText: StringOrRes? = nudge?.let { nudge.toNudgeText() }

    private val injector: ViewModelInjector = viewModelInjectorProvider.provideInjector()
    /**
     * The same dialog owner both shows the prompt in showCertsyDialog and delivers its results to
     * the init subscription, so one instance must serve both.
     */
    private val userPromptHandler: DialogOwner =
        injector.getViewModel(DialogOwner::class, null, Bundle(), null)

    // Identifies this nudge's leave-app prompt among the dialog results.
    private val eventId: String =
        "leaveAppToVerifyEventId_${nudge?.let { it.toNudgeText() }}"

    init {
        // Opens the nudge URL once the user confirms the leave-app prompt.
        d_2.a(
            userPromptHandler.userPromptResults().subscribeWithErrorHandling { result ->
                if (result.response == UserPromptResponse.PRIMARY && result.eventId == eventId) {
                    // Nudge kinds other than Identity or Workplace resolve to a null URL, so
                    // nothing is opened for them.
                    resolveNudgeUrl()?.let(profileNavigator::openUrl)
                }
            },
            compositeDisposable(),
        )
    }

    fun onNudgeClick(): Unit? = nudge?.let { trackAndNavigate(nudge) }

    /**
     * Only Identity and Workplace nudges carry a URL here; a null nudge also falls to the else
     * branch.
     */
    private fun resolveNudgeUrl(): URL? = when (nudge) {
        is VerificationsNudge.Identity -> nudge.url
        is VerificationsNudge.Workplace -> nudge.url
        else -> null
    }

    private fun trackAndNavigate(nudge: VerificationsNudge) {
        tracker.trackClick(nudge.toVerificationSource())
        // Click tracking runs before this branch, so every nudge kind is tracked, including those
        // that get no dialog.
        when (nudge) {
            is VerificationsNudge.Identity -> showCertsyDialog(ProfileVerificationSource.Identity)
            is VerificationsNudge.Workplace -> showCertsyDialog(ProfileVerificationSource.Workplace)
            else -> navigator.openVerifications(tracker.trackingContext())
        }
    }

    /**
     * The tracking context is read separately for the display event builder and for the navigator
     * call.
     */
    private fun showCertsyDialog(source: ProfileVerificationSource) {
        profileNavigator.showLeavingAppForSeekPassDialog(
            userPromptHandler,
            eventId,
            PCertsyDialogDisplayedBuilder(source.value, tracker.trackingContext()),
            source.value,
            tracker.trackingContext(),
        )
    }
}

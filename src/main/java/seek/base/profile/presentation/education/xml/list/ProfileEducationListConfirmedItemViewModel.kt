/*
 * Presents one confirmed education entry in the profile list and adds credential-aware behaviour
 * on top of the shared list item base. Delete and verify actions open confirmation dialogs through
 * the prompt manager. Each dialog is tagged with an event id built from this qualification's id.
 * One subscription set up in init listens to prompt responses; for a primary response to one of
 * those ids, it records a tracking event and opens the matching external URL. Deleting an entry
 * that has a credential therefore becomes an unshare linkout, while an entry without one falls
 * back to the base delete prompt.
 */
package seek.base.profile.presentation.education.xml.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.URL
import rxextensions.addTo
import seek.base.common.rx.subscribeSafely
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.dialog.UserPromptResponse
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.util.MessageDisplayer
import seek.base.profile.domain.model.qualifications.MutateQualificationInput
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.domain.usecase.qualifications.DeleteQualificationCoroutines
import seek.base.profile.presentation.ProfileEditDeletePromptNavigator
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.education.tracking.ProfileQualificationCardUnshareCertsyOverlayLinkoutTapped
import seek.base.profile.presentation.education.tracking.ProfileQualificationCardVerifyCertsyOverlayLinkoutTapped
import seek.base.profile.presentation.education.tracking.ProfileQualificationCardVerifyCertsyTapped
import seek.base.profile.presentation.verifications.tracking.PCertsyDialogDisplayedBuilder
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.core.presentation.tracking.TrackingContext
import verification.ProfileVerificationSource

class ProfileEducationListConfirmedItemViewModel(
  val confirmedQualification: Qualification.ConfirmedQualification,
  profileNavigator: ProfileNavigator,
  trackingTool: TrackingTool,
  trackingContext: TrackingContext,
  getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
  private val profileEditDeletePromptNavigator: ProfileEditDeletePromptNavigator,
  private val deleteQualificationCoroutines: DeleteQualificationCoroutines,
  messageDisplayer: MessageDisplayer,
  viewModelInjectorProvider: ViewModelInjectorProvider,
  private val flowOrigin: FlowOrigin,
  isFeatureToggleOn: IsFeatureToggleOn
) :
  ProfileEducationListBaseItemViewModel(
    confirmedQualification,
    QualificationType.Confirmed,
    profileNavigator,
    trackingTool,
    trackingContext,
    getProfileVisibilityStatuses,
    profileEditDeletePromptNavigator,
    messageDisplayer,
    viewModelInjectorProvider,
    flowOrigin
) {
  /**
   * Adding the qualification id keeps responses apart between list items: for id 42 this gives
   * certsyUnshareEventId_42, and only the item with that id reacts to it.
   */
  private val unshareEventId = "certsyUnshareEventId_${getQualification().id}"
  private val verifyEventId = "leaveAppToVerifyEventId_${getQualification().id}"
  val hasCredential = confirmedQualification.credential != null
  /**
   * The verify link needs all three conditions: no credential yet, a verification URL, and the
   * profile flow; the apply flow uses isApplyVerifiable instead.
   */
  val showVerifyLink =
    confirmedQualification.credential.let { it == null } && confirmedQualification.verificationUrl != null && flowOrigin == FlowOrigin.PROFILE

  override val isApplyVerifiable: Boolean = hasCredential && flowOrigin == FlowOrigin.APPLY

  /**
   * With a credential, nothing is deleted from here; the unshare dialog is shown instead, and a
   * confirmed response opens the credential's delete URL in init.
   */
  override fun showConfirmDeletePrompt() {
    launchSafely {
      if (hasCredential) {
        getProfileNavigator().showUnshareDialog(
          getPromptManager(),
          unshareEventId,
          R.string.profile_unshare_education_dialog_message
        )
      } else {
        super.showConfirmDeletePrompt()
      }
    }
  }

  val hasCredentialLive: LiveData<Boolean>
    get() = hasCredentialData

  /**
   * This must stay declared above the init block, because Kotlin runs property initializers and
   * init blocks in textual order and init writes to this field.
   */
  private val hasCredentialData = MutableLiveData<Boolean>()

  init {
    launchSafely {
      hasCredentialData.value = hasCredential
    }

    // Opens the matching verification link once the user confirms one of this item's dialogs
    getPromptManager().observeResponses().subscribeSafely { dialogResult ->
      if (dialogResult.response == UserPromptResponse.PRIMARY) {
        // Responses carrying any other event id, including those for other items' dialogs, fall
        // through with no effect.
        when (dialogResult.eventId) {
          unshareEventId -> {
            // The linkout is tracked on every confirmation, even when the credential or its delete
            // URL is null and no URL is opened.
            trackingTool.track(
              ProfileQualificationCardUnshareCertsyOverlayLinkoutTapped(
                trackingContext
              )
            )
            confirmedQualification.credential?.deleteVerificationUrl?.let {
              profileNavigator.openUrl(URL(it))
            }
          }

          verifyEventId -> {
            confirmedQualification.verificationUrl?.let {
              trackingTool.track(
                ProfileQualificationCardVerifyCertsyOverlayLinkoutTapped(
                  trackingContext
                )
              )
              profileNavigator.openUrl(URL(it))
            }
          }
        }
      }
    }.addTo(getDisposables())

  }

  /**
   * The tap is always tracked, but the leaving-app dialog appears only when a verification URL
   * exists. The URL itself is opened later, when the init subscription sees a primary response for
   * verifyEventId.
   */
  fun onVerifyTapped() {
    getTrackingTool().track(ProfileQualificationCardVerifyCertsyTapped(getTrackingContext()))
    if (confirmedQualification.verificationUrl != null) {
      val verificationSource: ProfileVerificationSource = ProfileVerificationSource.Certsy
      getProfileNavigator().showLeavingAppForSeekPassDialog(
        getPromptManager(),
        verifyEventId,
        PCertsyDialogDisplayedBuilder(verificationSource.getKey(), getTrackingContext()),
        verificationSource.getKey(),
        getTrackingContext()
      )
    }
  }

  /**
   * Confirmed entries are removed through the mutate use case, keyed by the qualification id.
   */
  override suspend fun deleteQualification() {
    deleteQualificationCoroutines.execute(MutateQualificationInput.Delete(getQualification().id))
  }
}

/*
 * Presents one unconfirmed education entry that the user can accept onto the profile or reject.
 * addToProfile validates the highlights, name and institute, then tracks the press along with the
 * validity result and the current visibility statuses. Only when every field passes does it switch
 * state to loading, run the confirm use case and show a success message. A failure opens a
 * standard error dialog and restores the data state, while deleteQualification rejects the entry
 * through its own use case.
 */
package seek.base.profile.presentation.education.xml.list

import seek.base.common.model.ErrorReason
import seek.base.common.tracking.SegmentEvent
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.dialog.ErrorDialogMapper
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.util.MessageDisplayer
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.profile.domain.model.qualifications.MutateUnconfirmedQualificationInput
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.domain.usecase.qualifications.ConfirmUnconfirmedQualificationCoroutines
import seek.base.profile.domain.usecase.qualifications.RejectUnconfirmedQualificationCoroutines
import seek.base.profile.presentation.InputErrorMessages
import seek.base.profile.presentation.ProfileEditDeletePromptNavigator
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profile.presentation.education.tracking.ProfileQualificationCardImpression
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed
import tracking.SegmentEventSource
import seek.base.core.presentation.tracking.TrackingContext
import validation.InputValidator

class ProfileEducationListUnconfirmedItemViewModel(
  private val unconfirmedQualification: Qualification.UnconfirmedQualification,
  profileNavigator: ProfileNavigator,
  trackingTool: TrackingTool,
  trackingContext: TrackingContext,
  getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
  profileEditDeletePromptNavigator: ProfileEditDeletePromptNavigator,
  private val rejectUnconfirmedQualificationCoroutines: RejectUnconfirmedQualificationCoroutines,
  messageDisplayer: MessageDisplayer,
  viewModelInjectorProvider: ViewModelInjectorProvider,
  private val confirmUnconfirmedQualificationCoroutines: ConfirmUnconfirmedQualificationCoroutines,
  private val inputValidator: InputValidator,
  flowOrigin: FlowOrigin,
) :
  ProfileEducationListBaseItemViewModel(
    unconfirmedQualification,
    QualificationType.Unconfirmed,
    profileNavigator,
    trackingTool,
    trackingContext,
    getProfileVisibilityStatuses,
    profileEditDeletePromptNavigator,
    messageDisplayer,
    viewModelInjectorProvider,
    flowOrigin
), SegmentEventSource {
  // True when none of the fields has a validation error
  private fun validateInputs(): Boolean {
    // Missing highlights are validated as an empty string, so the highlights rules decide whether
    // an absent value is acceptable.
    val highlightsValidation =
      inputValidator.validate(getQualification().highlights?:"", InputErrorMessages.highlightsMessages())
    val qualificationNameValidation =
      inputValidator.validate(
        getQualification().qualificationName.text,
        InputErrorMessages.qualificationNameMessages()
      )
    val instituteValidation =
      inputValidator.validate(getQualification().institute.text, InputErrorMessages.instituteMessages())

    // All three checks run before they are combined, and the result is true only when every status
    // equals NO_ERROR; for example, an invalid institute alone makes it false.
    return listOf(
      highlightsValidation,
      qualificationNameValidation,
      instituteValidation
    ).firstOrNull {
      it != InputFieldErrorStatus.NO_ERROR
    } == null
  }

  override fun getImpressionEvent(): SegmentEvent =
    ProfileQualificationCardImpression(getTrackingContext())

  fun addToProfile() {
    val valid = validateInputs()

    // The press is tracked for valid and invalid input alike; if the visibility statuses have not
    // loaded yet, their three fields are sent as null.
    getTrackingTool().track(
      ProfileUpdatePressed(
        sectionSubsection = ProfileTrackingSectionSubsection.EDUCATION_EDUCATION_LIST,
        updateType = ProfileTrackingUpdateType.ADD,
        trackingContext = getTrackingContext(),
        visibilityLevel = getVisibilityStatuses().value?.visibilityLevel,
        isApproachable = getVisibilityStatuses().value?.isApproachable,
        sharedProfileStatus = getVisibilityStatuses().value?.sharedProfileStatus,
        isValid = valid
      )
    )
    if (valid) {
      // This calls setValue synchronously, so addToProfile must be called on the main thread, as
      // LiveData requires for setValue.
      state.value = IsLoading
      launchWithErrorHandling(
        {
          confirmUnconfirmedQualificationCoroutines.execute(
            MutateUnconfirmedQualificationInput.Confirm(unconfirmedQualification)
          )
          // This runs only after confirm completes without throwing; state is left as it is on
          // success and is reset only in the error path.
          showDataAddedMessage()
        },
        {
          reportError(it.errorReason)
          // postValue, unlike setValue, may be called off the main thread; it moves the item from
          // loading back to its data state after a failure.
          state.postValue(HasData)
          null
        }
      )
    } else {
      // Invalid input never reaches the use case and leaves state unchanged.
      onInvalidInputs()
    }
  }

  /**
   * Removing an unconfirmed entry goes through the reject use case, keyed by the qualification id,
   * rather than the confirmed-qualification delete.
   */
  override suspend fun deleteQualification() {
    rejectUnconfirmedQualificationCoroutines.execute(
      MutateUnconfirmedQualificationInput.Reject(getQualification().id)
    )
  }

  /**
   * The title and the message both come from ErrorDialogMapper for the same reason, so the two
   * always describe the same failure.
   */
  private fun reportError(reason: ErrorReason) {
    getProfileNavigator().showStandardError(
      ErrorDialogMapper.titleFor(reason),
      ErrorDialogMapper.messageFor(reason)
    )
  }

  private fun showDataAddedMessage() {
    showMessage(StringResource(R.string.profile_data_added))
  }
}

/*
 * Base for one qualification row of the XML education list, giving its subclasses shared delete
 * and fix-up behaviour. showConfirmDeletePrompt opens a shared prompt with an event id unique to
 * this qualification, and the subscription made in init hears the answer. delete then sets
 * IsLoading, runs the subclass's deleteQualification, sets HasData and shows a deleted message.
 * The getters hand subclasses the injected collaborators and the composite disposable.
 */
package seek.base.profile.presentation.education.xml.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import io.reactivex.rxjava3.disposables.DisposableContainer
import rxextensions.addTo
import seek.base.common.rx.subscribeSafely
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchAsyncWithErrorHandler
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.dialog.UserPromptResponse
import seek.base.core.presentation.ui.dialog.UserPromptSharedViewModel
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.util.MessageDisplayer
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.profile.domain.model.ProfileVisibilityStatuses
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.presentation.ProfileEditDeletePromptNavigator
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.R
import seek.base.profileshared.presentation.FlowOrigin

/**
 * A qualification of the education list: deleting it asks first, then [deleteQualification] runs
 * and a message says so; inputs that don't pass open the qualification to fix them.
 */
abstract class ProfileEducationListBaseItemViewModel(
    private val qualification: Qualification,
    private val qualificationType: QualificationType,
    private val profileNavigator: ProfileNavigator,
    private val trackingTool: TrackingTool,
    private val trackingContext: TrackingContext,
    getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
    private val profileEditDeletePromptNavigator: ProfileEditDeletePromptNavigator,
    private val messageDisplayer: MessageDisplayer,
    viewModelInjectorProvider: ViewModelInjectorProvider,
    private val flowOrigin: FlowOrigin,
) : BaseViewModel() {

    /**
     * Tied to compositeDisposable, together with the prompt subscription made in init.
     */
    private val viewModelInjector = viewModelInjectorProvider.provideInjector().addTo(compositeDisposable)

    /**
     * Fetched once through the injector, so showConfirmDeletePrompt and the subscription in init
     * use the same instance.
     */
    private val promptManager: UserPromptSharedViewModel =
        viewModelInjector.getViewModel(UserPromptSharedViewModel::class, null, Bundle(), null)

    /**
     * Includes the qualification id, so answers to another row's delete prompt are ignored, e.g. a
     * prompt for id "2" when this row has "1".
     */
    private val deleteEventId = "deleteQualificationEventId_${qualification.id}"

    /**
     * The visibility statuses flow as LiveData, handed to subclasses through
     * getVisibilityStatuses.
     */
    private val visibilityStatuses: LiveData<ProfileVisibilityStatuses> = getProfileVisibilityStatuses().asLiveData()

    /** Whether the item shows as verifiable in the apply flow. */
    open val isApplyVerifiable: Boolean = false

    init {
        // Only a primary answer carrying this row's event id deletes; any other answer or id does
        // nothing.
        promptManager.observeResponses().subscribeSafely {
            if (it.eventId == deleteEventId && it.response == UserPromptResponse.PRIMARY) delete()
        }.addTo(compositeDisposable)
    }

    fun getQualification(): Qualification = qualification

    fun getProfileNavigator(): ProfileNavigator = profileNavigator

    fun getPromptManager(): UserPromptSharedViewModel = promptManager

    fun getTrackingTool(): TrackingTool = trackingTool

    fun getTrackingContext(): TrackingContext = trackingContext

    fun getDisposables(): DisposableContainer = compositeDisposable

    fun getVisibilityStatuses(): LiveData<ProfileVisibilityStatuses> = visibilityStatuses

    open fun showConfirmDeletePrompt() {
        profileEditDeletePromptNavigator.showDeletePrompt(promptManager, deleteEventId)
    }

    abstract suspend fun deleteQualification()

    /**
     * Opens this qualification's edit screen with the same type, tracking context and flow origin,
     * where the inputs can be corrected.
     */
    fun onInvalidInputs() {
        launchSafely { profileNavigator.showEducationScreen(qualification.id, qualificationType, trackingContext, flowOrigin) }
    }

    fun showMessage(message: StringOrRes) = messageDisplayer.showMessage(message)

    private fun delete() {
        // Loading is set before the coroutine starts; the data state and the message come only
        // after deleteQualification returns.
        updateState(IsLoading)
        launchAsyncWithErrorHandler {
            deleteQualification()
            updateState(HasData)
            showMessage(StringResource(R.string.profile_data_deleted))
        }
    }
}

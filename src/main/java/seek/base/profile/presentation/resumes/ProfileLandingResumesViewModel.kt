/*
 * Backs the resumes section of the profile landing screen: it turns a list of Resume objects into
 * item view models plus count, default and empty flags exposed as LiveData, and sends taps to
 * ProfileNavigator. The initial list is shown from the constructor. refresh() then collects
 * GetResumes and passes each emission through onDataLoaded into updateList, which disposes the old
 * items and builds new ones. Profile visibility statuses are collected from the first refresh
 * emission or error and are used only in delete tracking. Resume alert tracking fires at most once
 * per view model, on the first updateList call.
 */
package seek.base.profile.presentation.resumes

import alerts.ResumeAlertType
import seek.base.core.presentation.tracking.TrackingContext
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import injection.plus
import kotlinx.coroutines.Job
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import profileorigin.ProfileOriginTracking
import seek.base.common.model.ErrorReason
import seek.base.common.utils.TrackingTool
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchHandlingErrors
import seek.base.core.presentation.navigation.SeekRouter
import seek.base.core.presentation.ui.dialog.ErrorDialogMapper
import seek.base.core.presentation.ui.mvvm.BaseDataViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.ViewModelState
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.profile.domain.model.DeleteResumeInput
import seek.base.profile.domain.model.ProfileVisibilityStatuses
import seek.base.profile.domain.model.resume.Resume
import seek.base.profile.domain.model.resume.getNextDefaultResume
import seek.base.profile.domain.usecase.profilevisibility.GetProfileVisibilityStatuses
import seek.base.profile.domain.usecase.resumes.DeleteResume
import seek.base.profile.domain.usecase.resumes.GetResumes
import seek.base.profile.presentation.BR
import seek.base.profile.presentation.ProfileNavigator
import seek.base.profile.presentation.xml.ProfileLandingContract
import seek.base.profile.presentation.R
import seek.base.profile.presentation.resumes.tracking.ProfileResumeManageTapped
import seek.base.profile.presentation.resumes.tracking.ProfileResumeUploadTapped
import seek.base.profile.presentation.resumes.tracking.ResumeAlertViewed
import seek.base.profile.presentation.resumes.xml.ResumeItemArgs
import seek.base.profile.presentation.resumes.xml.ResumeItemParameters
import seek.base.profile.presentation.resumes.xml.ResumeItemViewModel
import seek.base.profileshared.presentation.tracking.ProfileTrackingActionOrigin
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection
import seek.base.profileshared.presentation.tracking.ProfileTrackingUpdateType
import seek.base.profileshared.presentation.tracking.ProfileUpdatePressed

class ProfileLandingResumesViewModel(
    allResumesInitialValue: List<Resume>,
    private val deleteResume: DeleteResume,
    private val getProfileVisibilityStatuses: GetProfileVisibilityStatuses,
    private val profileNavigator: ProfileNavigator,
    private val trackingTool: TrackingTool,
    viewModelInjectorProvider: ViewModelInjectorProvider,
    private val getResumes: GetResumes,
) : BaseDataViewModel<List<Resume>>(), ProfileLandingContract {

    /**
     * Holds the running resume collection so refresh() can cancel it before starting another,
     * which leaves a single active collector.
     */
    private var refreshJob: Job? = null
    /**
     * Job collecting visibility statuses; while trackingInitialized is still false, each call
     * cancels it and starts a new one.
     */
    private var trackingJob: Job? = null
    /**
     * Set after the first trackResumeAlerts call so alert events go out once rather than on every
     * list update.
     */
    private var trackingAlertShown: Boolean = false
    /**
     * Turns true on the first visibility status emission; from then on initializeTrackingData does
     * nothing.
     */
    private var trackingInitialized = false

    private val headingResId: Int = R.string.profile_section_resumes_heading

    /**
     * Item view models are created through this injector, which is combined with this view model's
     * host; its lifecycleOwner is also used to find the activity for the router.
     */
    var viewModelInjector: ViewModelInjector = viewModelInjectorProvider.provideInjector() + getViewModelHost()
        private set

    override val titleRes: Int
        get() = headingResId

    /**
     * Shared tracking context that tags events from this screen with the PROFILE origin.
     */
    private val trackingBuilder =
        TrackingContext()
            .withFeatureData(ProfileOriginTracking(ProfileTrackingActionOrigin.PROFILE).toMap())
    /**
     * Stays null until the visibility flow emits, so delete tracking sends null visibility fields
     * before then.
     */
    private var visibilityStatusesLive: MutableLiveData<ProfileVisibilityStatuses?> = MutableLiveData(null)

    private val resumeItemsLive: MutableLiveData<List<ResumeItemViewModel>> = MutableLiveData()
    val resumeItems: LiveData<List<ResumeItemViewModel>> = resumeItemsLive

    /**
     * First default resume from the latest full list; it drives hasDefault and showSetDefault and
     * tells delete tracking whether the deleted resume was the default.
     */
    private val defaultResumeLive: MutableLiveData<Resume?> = MutableLiveData()

    private val resumeCountLive: MutableLiveData<Int> = MutableLiveData()
    val resumeCount: LiveData<Int> = resumeCountLive

    private val hasDefaultLive: MutableLiveData<Boolean> = MutableLiveData()
    val hasDefault: LiveData<Boolean> = hasDefaultLive

    private val showSetDefaultLive = MutableLiveData<Boolean>()
    val showSetDefault: LiveData<Boolean> = showSetDefaultLive

    private val hasResumesLive = MutableLiveData<Boolean>()
    val hasResumes: LiveData<Boolean> = hasResumesLive

    private val isEmptyLive = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = isEmptyLive

    private fun initializeTrackingData() {
        if (!trackingInitialized) {
            trackingJob?.cancel()
            trackingJob =
                launchSafely {
                    // Each emission overwrites the cached statuses, and the flag is set inside
                    // collect so it only turns true once data has arrived.
                    getProfileVisibilityStatuses().collect {
                        visibilityStatusesLive.value = it
                        trackingInitialized = true
                    }
                }
        }
    }

    init {
        // Fills the LiveData at once and, as the first updateList call, triggers the one-time
        // alert tracking against the initial list.
        updateList(allResumesInitialValue)
    }

    val itemBinding: ItemBinding<ResumeItemViewModel> =
        ItemBinding.of<ResumeItemViewModel> { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.profile_fragment_resume_list_item)
            // Passes the snackbar container id to each item layout as an extra binding variable.
            itemBinding.bindExtra(BR.snackbarContainerId, R.id.snackbar_container)
        }

    private fun trackResumeAlerts() {
        // Only the first item is inspected; because items are built from default resumes only,
        // this is the first default resume, or null when there is none.
        val fileMetaData = resumeItems.value?.firstOrNull()?.resume?.fileMetaData
        // Shadows the field and adds the current page to the context used for these alert events.
        val trackingBuilder =
            trackingBuilder.withFeatureData(
                mapOf("currentPage" to ProfileTrackingSectionSubsection.PROFILE.section.value),
            )

        // The two checks are independent, so a file flagged both for sensitive data and for a
        // virus sends two events.
        if (fileMetaData != null && fileMetaData.hasSensitiveDataInfo) {
            trackingTool.track(ResumeAlertViewed(ResumeAlertType.SensitiveData, trackingBuilder))
        }
        if (fileMetaData?.virusScanStatus == VirusScanStatus.HASVIRUS) {
            trackingTool.track(ResumeAlertViewed(ResumeAlertType.Virus, trackingBuilder))
        }
        // Set even when no event was sent, for example when the list is empty, so a later list
        // that has alerts is not tracked.
        trackingAlertShown = true
    }

    private fun updateList(result: List<Resume>) {
        // Disposes the hosts of the items being replaced before new ones are built, so old item
        // view models do not stay attached.
        resumeItems.value?.forEach {
            it.getViewModelHost().dispose()
        }

        resumeItemsLive.value =
            result.filter {
                // Only resumes with isDefault set become items; for example, three resumes with
                // one default give a single item while resumeCount still reports 3.
                it.isDefault
            }.map { item ->
                viewModelInjector.createViewModel(
                    ResumeItemViewModel::class,
                    ResumeItemArgs(item.id),
                ) {
                    // Parameters are positional: the resume with its next default candidate, the
                    // tracking section, a navigator, the lifecycle owner and the tracking context.
                    parametersOf(
                        ResumeItemParameters(
                            resume = item,
                            nextDefaultResume = result.getNextDefaultResume(),
                        ),
                        ProfileTrackingSectionSubsection.PROFILE,
                        get<ProfileNavigator> {
                            parametersOf(
                                get<SeekRouter> {
                                    // Resolve the hosting activity from the injector's lifecycle owner
                                    val owner = viewModelInjector.lifecycleOwner
                                    // The router needs an Activity: the owner is used directly if
                                    // it is one, otherwise the activity of an owning Fragment is
                                    // used.
                                    var activity: Activity? = owner as? Activity
                                    if (activity == null) {
                                        val fragment = owner as? Fragment
                                        if (fragment?.activity == null) {
                                            if (fragment == null) {
                                                // An owner that is neither an Activity nor a
                                                // Fragment cannot supply a router, so item creation
                                                // fails here.
                                                throw IllegalArgumentException("lifecycleOwner isn't fragment or activity")
                                            }
                                            // A Fragment that returns no activity is rejected too,
                                            // with every candidate included in the message.
                                            throw IllegalArgumentException(
                                                "Cannot locate activity from lifecycleOwner:\n  activity: " + activity +
                                                    "\n  fragment: " + fragment + "\n  fragment.activity: " +
                                                    fragment.activity + "\n  owner: " + owner,
                                            )
                                        }
                                        activity = fragment.activity as Activity
                                    }
                                    parametersOf(activity)
                                },
                            )
                        },
                        viewModelInjector.lifecycleOwner,
                        trackingBuilder,
                    )
                }
            }
        // Read from the full list rather than from the filtered items.
        defaultResumeLive.value = result.firstOrNull { it.isDefault }

        resumeCountLive.value = result.size
        hasDefaultLive.value = defaultResumeLive.value !== null
        // With no default but at least one resume the set-default prompt shows; with an empty list
        // both this flag and hasDefault are false.
        showSetDefaultLive.value = defaultResumeLive.value === null && result.isNotEmpty()
        hasResumesLive.value = result.isNotEmpty()
        isEmptyLive.value = result.isEmpty()
        if (!trackingAlertShown) {
            trackResumeAlerts()
        }
    }

    fun manageResumes() {
        trackingTool.track(ProfileResumeManageTapped(trackingBuilder))
        launchSafely { profileNavigator.showResumes() }
    }

    /**
     * Called by refresh for each emission and always reports HasData, even for an empty list,
     * which is signalled through isEmpty instead.
     */
    override fun onDataLoaded(result: List<Resume>): ViewModelState {
        updateList(result)
        return HasData
    }

    override fun refresh() {
        // Cancelling first stops an earlier collection from writing into the same LiveData after a
        // new one starts.
        refreshJob?.cancel()
        refreshJob =
            launchHandlingErrors(
                {
                    getResumes().collect {
                        // Starts visibility collection on the first emission; once statuses have
                        // arrived, later calls return at once.
                        initializeTrackingData()
                        updateState(onDataLoaded(it))
                    }
                },
            ) {
                // Also started on failure, so delete tracking can still get visibility data after
                // a load error.
                initializeTrackingData()
                toErrorState(it.errorReason)
            }
    }

    fun goBack() {
        profileNavigator.closeDialog()
    }

    fun addResume() {
        trackingTool.track(ProfileResumeUploadTapped("profile", trackingBuilder))
        launchSafely {
            // A missing count is treated as 0; for example 9 resumes open the resume screen, while
            // 10 or more show the limit dialog with 10.
            if ((resumeCount.value ?: 0) < 10) {
                profileNavigator.showResumes()
            } else {
                profileNavigator.showResumeLimitReachedDialog(10)
            }
        }
    }

    /**
     * Tracking is sent before the delete starts, using the current state; isSensitive is null when
     * the id is not among the items, as for a non-default resume.
     */
    fun deleteConfirmationPrimaryAction(resumeId: String) {
        trackingTool.track(
            ProfileUpdatePressed(
                ProfileTrackingSectionSubsection.RESUME_RESUME,
                ProfileTrackingUpdateType.DELETE,
                trackingBuilder,
                visibilityLevel = visibilityStatusesLive.value?.visibilityLevel,
                isApproachable = visibilityStatusesLive.value?.isApproachable,
                sharedProfileStatus = visibilityStatusesLive.value?.sharedProfileStatus,
                isResumeDefault = defaultResumeLive.value?.id == resumeId,
                isSensitive = resumeItems.value?.firstOrNull { it.resume.id == resumeId }?.isSensitive?.value,
            ),
        )
        // Closes the confirmation dialog before the delete runs.
        profileNavigator.dismissDialog()
        launchHandlingErrors(
            {
                deleteResume(DeleteResumeInput(resumeId))
            },
        ) {
            // On failure an error dialog with the mapped title and message is shown; the null that
            // follows is the handler's result.
            showDeleteError(it.errorReason)
            null
        }
    }

    /**
     * Closes the dialog once the delete has finished.
     */
    fun onDeleteDone() {
        profileNavigator.dismissDialog()
    }

    private fun showDeleteError(reason: ErrorReason) {
        profileNavigator.showStandardError(ErrorDialogMapper.titleFor(reason), ErrorDialogMapper.messageFor(reason))
    }

    companion object
}

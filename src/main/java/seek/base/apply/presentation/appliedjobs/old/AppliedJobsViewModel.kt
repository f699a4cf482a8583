/*
 * Drives the applied-jobs list screen by refreshing and observing the user's applied jobs once
 * they are authenticated. Each job snippet becomes a child view model in a bindable list, and the
 * screen state is reported as IsLoading, NoData or HasData. Other streams feed a notification
 * badge, a dismissible migration alert and a job-count label. Application changes or a new sort
 * order call reload, which clears the list, replaces the injector and requests a fresh refresh; no
 * new collector is started, so results arrive through the collection begun in init and go through
 * mapJobsToState.
 */
package seek.base.apply.presentation.appliedjobs.old

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortBy
import seek.base.apply.domain.model.appliedjobs.SortingMode
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.apply.domain.usecase.appliedjobs.GetAppliedJobsMigrationMessage
import seek.base.apply.domain.usecase.appliedjobs.GetAppliedJobsNotificationCount
import seek.base.apply.domain.usecase.appliedjobs.GetAppliedJobsUseCase
import seek.base.apply.domain.usecase.appliedjobs.RefreshAppliedJobs
import seek.base.apply.domain.usecase.appliedjobs.RefreshAppliedJobsMigrationMessage
import seek.base.apply.domain.usecase.appliedjobs.UpdateAppliedJobsMigrationMessageDismissed
import seek.base.apply.presentation.ApplyConfigDefaults
import seek.base.apply.presentation.BR
import seek.base.apply.presentation.R
import seek.base.apply.presentation.appliedjobs.tracking.AppliedJobsMigrationAlertDismissPressed
import seek.base.apply.presentation.appliedjobs.tracking.AppliedJobsMigrationAlertViewed
import seek.base.apply.presentation.appliedjobs.tracking.AppliedJobsSortByPressed
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityAppliedJobsFetchSucceeded
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityDisplayed
import seek.base.apply.presentation.appliedjobs.tracking.MyActivityNotificationViewed
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.presentation.common.AuthenticationStateHelperMVVM
import seek.base.common.tracking.Event
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.core.presentation.extension.ParameterizedStringResource
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilder
import seek.base.core.presentation.tracking.control.app.DisplayEventBuilderSource
import seek.base.core.presentation.ui.mvvm.BaseViewModel
import seek.base.core.presentation.ui.mvvm.StatefulViewModel
import seek.base.core.presentation.ui.mvvm.ViewModelInjector
import seek.base.core.presentation.ui.mvvm.ViewModelInjectorProvider
import seek.base.core.presentation.ui.mvvm.ViewModelKey
import seek.base.core.presentation.viewmodel.HasData
import seek.base.core.presentation.viewmodel.IsLoading
import seek.base.core.presentation.viewmodel.NoData
import seek.base.core.presentation.viewmodel.ViewModelState
import sorting.toTrackingValue

/**
 * Besides the list state, it acts as the display-event source for the migration alert and exposes
 * a second source for the screen's display event.
 */
internal class AppliedJobsViewModel(
    private val getAppliedJobsUseCase: GetAppliedJobsUseCase,
    private val refreshAppliedJobs: RefreshAppliedJobs,
    private val viewModelInjectorProvider: ViewModelInjectorProvider,
    private val getAppliedJobsNotificationCount: GetAppliedJobsNotificationCount,
    private val getAppliedJobsMigrationMessage: GetAppliedJobsMigrationMessage,
    private val refreshAppliedJobsMigrationMessage: RefreshAppliedJobsMigrationMessage,
    private val updateAppliedJobsMigrationMessageDismissed: UpdateAppliedJobsMigrationMessageDismissed,
    private val getApplicationsChanged: GetApplicationsChanged,
    private val trackingTool: TrackingTool,
    val authenticationStateHelperMVVM: AuthenticationStateHelperMVVM,
    private val getAuthState: GetAuthState,
    private val appliedJobsNavigator: AppliedJobsNavigator,
    private val getConfigValue: GetConfigValue,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : BaseViewModel(),
    StatefulViewModel,
    DisplayEventBuilderSource {

    private companion object

    /**
     * Holds the refresh launched by subscribeToJobs so that the next reload can cancel a refresh
     * still running before it starts another.
     */
    private var appliedJobsJob: Job? = null

    /**
     * Caches child view models by job id and is registered with compositeDisposable, so it is
     * disposed along with this view model.
     */
    private var injector: ViewModelInjector = viewModelInjectorProvider.provideInjector().also { compositeDisposable.add(it) }

    private val _items = ObservableArrayList<BaseViewModel>()
    val items: ObservableList<BaseViewModel> = _items

    /**
     * Only AppliedJobViewModel items have a binding, each bound as BR.viewModel in
     * applied_job_list_item.
     */
    val itemBinding: OnItemBindClass<BaseViewModel> = OnItemBindClass<BaseViewModel>()
        .map(AppliedJobViewModel::class.java, BR.viewModel, R.layout.applied_job_list_item)

    private val _appliedNotificationBadge = MutableLiveData(0)

    val appliedNotificationBadge: LiveData<Int>
        get() = _appliedNotificationBadge

    val appliedEmptyContent = ParameterizedStringResource(
        resId = R.string.applied_empty_text,
        args = listOf(
            StringResource(
                resId = seek.base.core.presentation.R.string.app_name_short
            )
        )
    )

    private val _alertText = MutableLiveData<String?>(null)
    val alertText: LiveData<String?> = _alertText

    private val _isAlertVisible = MutableLiveData(false)
    val isAlertVisible: LiveData<Boolean> = _isAlertVisible

    private val _jobCount = MutableLiveData<Int?>(null)

    /**
     * False both before the first load (null) and for an empty result (0).
     */
    val hasItems: LiveData<Boolean> = _jobCount.map { it != null && it > 0 }

    /**
     * For example, 3 gives a plural resource with quantity 3 and argument 3; 0 or null gives empty
     * text.
     */
    val jobCount: LiveData<StringOrRes> = _jobCount.map {
        if (it == 0 || it == null) {
            SimpleString("")
        } else {
            ParameterizedPluralStringResource(
                resId = R.plurals.applied_jobs_count,
                quantity = it,
                args = listOf(it)
            )
        }
    }

    /**
     * Newest application date first; used wherever _currentSortBy has no value.
     */
    private val defaultSortBy = SortBy(AppliedJobSort.APPLICATION_DATE, SortingMode.DESC)
    private val _currentSortBy =  MutableLiveData(defaultSortBy)

    private val _maxCountLabel = MutableLiveData<StringOrRes?>(null)
    val maxCountLabel: LiveData<StringOrRes?> = _maxCountLabel

    override val state: MutableLiveData<ViewModelState> = MutableLiveData()

    init {
        launchSafely {
            // Uses postValue because this runs inside a coroutine; the first argument is fixed at
            // 90 and the second comes from configuration.
            _maxCountLabel.postValue(
                ParameterizedStringResource(
                    resId = R.string.applied_jobs_limit_message,
                    args = listOf(
                        90,
                        getConfigValue(ApplyConfigDefaults.appliedJobsLimit)
                    )
                )
            )
        }

        launchSafely {
            getApplicationsChanged().collect {
                // Waits 200 ms after each change notification before reloading.
                delay(200)
                reload()
            }
        }

        authenticationStateHelperMVVM.launchWhenAuthenticated(this) {
            // The count is tracked before it is posted, so it is compared against the badge still
            // shown; with badge 2 and a new count of 5, the event records previous 2 and new 5.
            getAppliedJobsNotificationCount().collect { newCount ->
                trackNotificationViewed(newCount)
                _appliedNotificationBadge.postValue(newCount)
            }
        }

        launchSafely {
            getAppliedJobsMigrationMessage().collect { migrationMessage ->
                _alertText.value = migrationMessage.message
                // Shown only when a message exists and the user has not dismissed it.
                _isAlertVisible.value = !migrationMessage.isDismissed && migrationMessage.message != null
            }
        }

        // Initial load: refresh the migration message, then the jobs in the current sort order,
        // then collect the job list for the lifetime of this block.
        authenticationStateHelperMVVM.launchWhenAuthenticated(this) {
            // A failed migration message refresh does not stop the jobs from loading
            runCatching { refreshAppliedJobsMigrationMessage() }
            val sortOrder = _currentSortBy.value ?: defaultSortBy
            // A failed refresh is also swallowed, so the collection below still starts and shows
            // whatever the use case emits.
            runCatching { refreshAppliedJobs(sortOrder) }
            getAppliedJobsUseCase().collect { jobs ->
                updateState(mapJobsToState(jobs))
            }
        }
    }

    /**
     * Supplies the sort-mode value for MyActivityDisplayed, falling back to a fixed label when no
     * sort is set.
     */
    private fun buildSortModeName(): String {
        val sortOrder = _currentSortBy.value
        return if (sortOrder != null) {
            sortOrder.toTrackingValue()
        } else {
            "unknown_sort_mode"
        }
    }

    /**
     * Cancelling first stops an older refresh, possibly in an earlier sort order, from running
     * alongside the new one. Unlike the init block, a failing refresh here is not wrapped in
     * runCatching.
     */
    private fun subscribeToJobs() {
        appliedJobsJob?.cancel()
        appliedJobsJob = authenticationStateHelperMVVM.launchWhenAuthenticated(this) {
            val sortOrder = _currentSortBy.value ?: defaultSortBy
            refreshAppliedJobs(sortOrder)
        }
    }

    /**
     * Unchanged counts are skipped, so repeated emissions do not re-track; since the badge starts
     * at 0, a first emission of 0 is not tracked.
     */
    private fun trackNotificationViewed(newNotificationCount: Int) {
        val currentBadge: Int = appliedNotificationBadge.value ?: 0

        if (currentBadge == newNotificationCount) {
            return
        }

        trackingTool.track(
            MyActivityNotificationViewed(
                newNotificationCount = newNotificationCount,
                previousNotificationCount = currentBadge
            )
        )
    }

    /**
     * Shows loading and empties the list right away; the new jobs replace the loading state only
     * when the observed flow emits again.
     */
    fun reload() {
        updateState(IsLoading)

        _jobCount.value = 0
        _items.clear()

        // Dropping the old injector discards the cached child view models, so getOrCreate builds
        // fresh ones for the reloaded jobs.
        injector.dispose()
        injector = viewModelInjectorProvider.provideInjector()
        compositeDisposable.add(injector)
        subscribeToJobs()
    }

    /**
     * Rebuilds the list from scratch on each emission and returns the state for updateState; the
     * fetch-succeeded event is tracked even when the list is empty.
     */
    internal fun mapJobsToState(result: List<AppliedJobSnippetDomainModel>): ViewModelState {
        _items.clear()
        trackingTool.track(MyActivityAppliedJobsFetchSucceeded())
        _jobCount.value = result.size

        return if (result.isEmpty()) {
            NoData
        } else {
            _items.addAll(
                result.map { domainModel: AppliedJobSnippetDomainModel ->
                    injector.getOrCreate(
                        AppliedJobViewModel::class,
                        ViewModelKey(domainModel.jobId.toString())
                    ) { AppliedJobViewModelFactory.create(domainModel, injector) }
                }
            )

            HasData
        }
    }

    /**
     * Opens the sort picker with the current order, or the default when none is set; choosing an
     * option stores it and triggers a full reload.
     */
    fun showSortActions() {
        trackingTool.track(AppliedJobsSortByPressed())
        val sortOrder = _currentSortBy.value
        appliedJobsNavigator.showSortOptions(sortOrder ?: SortBy(AppliedJobSort.APPLICATION_DATE, SortingMode.DESC)) { sortBy ->
            launchSafely {
                _currentSortBy.value = sortBy
                reload()
            }
        }
    }

    /**
     * This view model's own display event is the migration-alert-viewed event.
     */
    override fun getDisplayEventBuilder(): DisplayEventBuilder {
        return object : DisplayEventBuilder {
            override fun buildEvent(): Event {
                return AppliedJobsMigrationAlertViewed()
            }
        }
    }

    /**
     * The event is built when requested, not at construction, so it reflects the sort order and
     * job count at that moment; the interest-button and verified-user fields are always false.
     */
    val myActivityDisplayEventBuilderSource: DisplayEventBuilderSource = object : DisplayEventBuilderSource {
        override fun getDisplayEventBuilder(): DisplayEventBuilder {
            return object : DisplayEventBuilder {
                override fun buildEvent(): Event {
                    return MyActivityDisplayed(
                        sortMode = buildSortModeName(),
                        jobCount = _jobCount.value ?: 0,
                        isStrongInterestButtonShown = false,
                        isVerifiedUser = false
                    )
                }
            }
        }
    }

    /**
     * Tracking follows the update in the same coroutine, so an exception from the update skips it.
     * The alert is not hidden here; its visibility changes only when the migration message flow
     * emits.
     */
    fun dismissMigrationMessageAlert() {
        launchSafely {
            updateAppliedJobsMigrationMessageDismissed(isDismissed = true)
            trackingTool.track(AppliedJobsMigrationAlertDismissPressed())
        }
    }
}

package seek.base.apply.presentation.applylinkout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.tracking2.ApplyTracker
import apply.linkout.screen.ApplyLinkOutScreen
import jobs.navigation.ApplyLinkOutAction
import jobs.navigation.ApplyLinkOutState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.presentation.applylinkout.screen.types.ApplyLinkOutNavigationAction
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * Opens the advertiser's site for the job of the route arguments (its address from the link-out
 * application made on the server); back from the site, asks whether the candidate applied: yes
 * records the application in the app and shows the success screen, no leaves the flow.
 */
class ApplyLinkOutViewModel(
    savedStateHandle: SavedStateHandle,
    private val processor: ApplyLinkoutProcessor,
    private val tracker: ApplyTracker,
) : MviViewModel<ApplyLinkOutState, ApplyLinkOutAction, ApplyLinkOutNavigationAction>() {

    private val args = ApplyLinkOutScreen.route.getArgs(savedStateHandle)

    private var siteOpened = false

    private val _state = MutableStateFlow<ApplyLinkOutState>(ApplyLinkOutState.Loading)
    override val state: StateFlow<ApplyLinkOutState> = _state

    init {
        openEmployerSite()
    }

    override fun handleEvent(event: ApplyLinkOutAction) {
        when (event) {
            ApplyLinkOutAction.AppliedPressed -> viewModelScope.launch {
                processor.applied(args.jobId)
                navigate(ApplyLinkOutNavigationAction.ShowSuccess(ApplyLinkOutSuccessRouteArgs(args.jobId, args.trackingContext)))
            }
            ApplyLinkOutAction.NotAppliedPressed -> navigate(ApplyLinkOutNavigationAction.Close)
            ApplyLinkOutAction.RetryPressed -> openEmployerSite()
        }
    }

    /** Back from the advertiser's site: the question. */
    override fun processLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && siteOpened) {
            _state.value = ApplyLinkOutState.AskApplied(args.jobTitle, args.advertiserName)
        }
    }

    private fun openEmployerSite() {
        _state.value = ApplyLinkOutState.Loading
        viewModelScope.launch {
            try {
                val applicationUrl = processor.createLinkoutApplication(args.jobId)
                tracker.trackApplyStarted(args.jobId, args.trackingContext)
                siteOpened = true
                navigate(ApplyLinkOutNavigationAction.OpenEmployerSite(applicationUrl))
            } catch (e: DomainException) {
                _state.value = ApplyLinkOutState.Error(e.errorReason)
            }
        }
    }
}

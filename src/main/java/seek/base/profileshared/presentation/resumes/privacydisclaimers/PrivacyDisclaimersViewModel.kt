package seek.base.profileshared.presentation.resumes.privacydisclaimers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.actions.AlertState
import profile.actions.PrivacyDisclaimersAction
import profile.actions.ReadMoreAction
import seek.base.common.coroutines.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The short form of the profile's resume privacy disclaimers, shown as an alert whose "learn more"
 * opens the long form (the privacy disclaimers details screen) for the same flow.
 */
class PrivacyDisclaimersViewModel(
    private val flowOrigin: FlowOrigin,
    getProfile: GetProfileUseCase,
) : MviViewModel<AlertState, ReadMoreAction, PrivacyDisclaimersAction>() {

    private val mutableState = MutableStateFlow<AlertState>(AlertState.Loading)

    override val state: StateFlow<AlertState> = mutableState

    init {
        viewModelScope.launchSafely {
            getProfile().collect { profile ->
                mutableState.value = AlertState.Data(
                    profile.resumePrivacyDisclaimers.shortParagraphs.joinToString(" ") { it.value },
                )
            }
        }
    }

    override fun handleEvent(event: ReadMoreAction) {
        when (event) {
            ReadMoreAction.ReadMorePressed -> navigate(PrivacyDisclaimersAction.OpenPrivacyDisclaimersDetails(flowOrigin))
        }
    }
}

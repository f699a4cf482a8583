package seek.base.apply.presentation.compose.applysuccess

import androidx.lifecycle.ViewModel
import applysuccess.ApplySuccessState
import applysuccessui.ApplySuccessSideEffect
import applysuccessui.StrongInterestUiModel
import tracking.StrongInterestTracker

/**
 * The success page's view model as its strong-interest events use it (StrongInterestEventProcessor):
 * the job and screen it tracks for, its loaded state and the side effects it sends.
 */
abstract class ApplySuccessViewModel : ViewModel() {
    abstract fun tracker(): StrongInterestTracker

    abstract fun jobAdId(): String

    abstract fun screenRefData(): Map<String, String>

    abstract fun learnMoreUrlProvider(): LearnMoreUrlProvider

    abstract fun strongInterestData(): StrongInterestUiModel?

    /** Changes the page's state once loaded. */
    abstract fun updateState(reducer: (ApplySuccessState.Loaded) -> ApplySuccessState.Loaded)

    abstract fun emitSideEffect(sideEffect: ApplySuccessSideEffect)

    /** The address of the strong-interest learn-more page. */
    fun interface LearnMoreUrlProvider {
        suspend fun getUrl(): String
    }
}

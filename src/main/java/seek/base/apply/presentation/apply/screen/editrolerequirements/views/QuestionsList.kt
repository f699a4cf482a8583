/*
 * Shows the Data state's questions by building a BrimeTorComponent from the job id, questions and
 * tracking context. It renders that component through the current component provider, padded by
 * the medium spacing.
 */
package seek.base.apply.presentation.apply.screen.editrolerequirements.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.presentation.state.ViewState
import brimetor.BrimeTorComponentArgs
import seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.BrimeTorComponent
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import theme.BraidSpacings

/**
 * The job's questions with their answers, each opening its answer screen (the role requirement
 * list component).
 */
@Composable
internal fun QuestionsList(state: ViewState.Data) {
    val args = BrimeTorComponentArgs(jobId = state.jobId, questions = state.questions, trackingContext = state.trackingContext)
    // Remembered against args, so a new component is made only when args is not equal to the
    // previous value.
    val component = remember(args) { BrimeTorComponent(args) }
    androidx.compose.foundation.layout.Box(Modifier.padding(BraidSpacings.medium)) {
        LocalComponentProvider.current.Render(component)
    }
}

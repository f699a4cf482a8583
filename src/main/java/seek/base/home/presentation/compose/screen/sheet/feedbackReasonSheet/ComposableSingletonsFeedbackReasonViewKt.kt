/*
 * Holds composable lambdas as single shared instances, so the same lambda object is reused instead
 * of being recreated on each composition. One lambda draws a caution-toned badge with the
 * not-interested text. The other builds a sample FeedbackReasonUiState and renders
 * FeedbackReasonView with a no-op action handler. That sample has three reasons, the Location one
 * selected and the final flag set to false.
 */
package seek.base.home.presentation.compose.screen.sheet.feedbackReasonSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.feedback.reason.FeedbackReasonUiState
import seek.base.home.presentation.R
import seek.base.jobs.domain.model.FeedbackReasonData
import seek.base.jobs.domain.model.SaveJobPreferencesArgs
import seek.braid.compose.components.Badge
import seek.braid.compose.components.BadgeTone

internal object ComposableSingletonsFeedbackReasonViewKt {
    /**
     * The badge text comes from stringResource, so it resolves to the current locale when
     * composed. The BadgeTone.Caution tone marks it as a warning-style label.
     */
    val notInterestedBadge: @Composable () -> Unit = {
        Badge(stringResource(R.string.home_feedback_loop_not_interested), BadgeTone.Caution)
    }

    // Sample content showing the view with three reasons, one of them selected
    private val feedbackReasonViewPreview: @Composable () -> Unit = {
        FeedbackReasonView(
            FeedbackReasonUiState(
                listOf(
                    FeedbackReasonData("Location", "location", "Location", "Location", SaveJobPreferencesArgs("Reason", "TypeId")),
                    FeedbackReasonData("Salary", "salary", "Salary", "Salary", SaveJobPreferencesArgs("Reason", "TypeId")),
                    FeedbackReasonData("Other", "other", "Other", "Other", SaveJobPreferencesArgs("Reason", "TypeId"))
                ),
                listOf(FeedbackReasonData("Location", "location", "Location", "Location", SaveJobPreferencesArgs("Reason", "TypeId"))),
                false
            ),
            {}
        )
    }
}

/*
 * Chain element wrapping a composable slot that runs inside a box scope and is given the job data
 * and a handler for card events.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardViewState

class JobItemOverlayModifier(
    val overlaySlot: @Composable BoxScope.(
        jobData: JobCardViewState.JobCardData,
        eventHandler: (JobCardEvent) -> Unit
    ) -> Unit
) : JobItemModifier.Element

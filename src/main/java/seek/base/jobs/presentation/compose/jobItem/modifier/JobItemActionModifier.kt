/*
 * Chain element wrapping a composable action slot that receives a row scope, the job data and a
 * handler for card events.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardViewState

class JobItemActionModifier(
    val actionSlot: @Composable (
        RowScope,
        jobData: JobCardViewState.JobCardData,
        eventHandler: (JobCardEvent) -> Unit
    ) -> Unit
) : JobItemModifier.Element

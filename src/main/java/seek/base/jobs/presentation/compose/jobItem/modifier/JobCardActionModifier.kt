/*
 * Chain element with a nullable composable slot that takes card params, job data and an event
 * handler; it starts as null and can be set only from inside the class.
 */
package seek.base.jobs.presentation.compose.jobItem.modifier

import androidx.compose.runtime.Composable
import seek.base.jobs.presentation.compose.jobcard.view.JobCardParams
import jobs.presentation.jobcard.JobCardEvent
import jobs.presentation.jobcard.JobCardViewState

class JobCardActionModifier : JobItemModifier.Element {
    var actionSlot: (@Composable (
        JobCardParams,
        jobData: JobCardViewState.JobCardData,
        eventHandler: (JobCardEvent) -> Unit
    ) -> Unit)? = null
        private set
}

/*
 * Declares the suspending operations behind priority apply: resolving a transition URL, fetching a
 * verification URL, storing a state per application request and receiving status changes.
 */
package seek.base.apply.presentation.priorityApply

import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.model.priority.PriorityApplyState

interface PriorityApplyProcessor {

    suspend fun resolveTransitionUrl(url: String): String

    suspend fun fetchVerificationUrl(): String

    suspend fun updatePriorityApplyState(
        applicationRequestId: String,
        priorityApplyState: PriorityApplyState
    )

    suspend fun onApplicationChanged(applicationChange: ApplicationChange.ApplicationPriorityApplicationStatusChanged)
}

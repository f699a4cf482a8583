/*
 * The UI hooks that StrongInterestEventProcessor drives: dismissal, prompts, dialogs, errors,
 * hiding the sheet, the strong-interest toast and navigation, which alone suspends and so needs a
 * coroutine.
 */
package seek.base.apply.presentation.priorityApply

import apply.priority.display.PriorityApplyPrompt
import seek.base.core.presentation.extension.StringOrRes

interface StrongInterestCallbacks {

    fun onDismissed()

    fun showPrompt(prompt: PriorityApplyPrompt)

    fun showDialog(dialog: PriorityApplyPrompt.MarkPrioritizedDialog)

    suspend fun navigateToTransition(transitionUrl: String)

    fun showError(jobId: String, errorMessage: StringOrRes?)

    fun showNotEligibleError(jobId: String, errorMessage: StringOrRes?)

    fun hideSheet()

    fun setStrongInterestToast(advertiserName: String, shouldShowToast: Boolean)
}

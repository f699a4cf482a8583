/*
 * Contract for sending a finished application from the review screen.
 */
package seek.base.apply.presentation.apply.screen.review

import seek.base.apply.domain.model.SubmitApplicationInput

interface ApplicationSubmitter {
    suspend fun submitApplication(input: SubmitApplicationInput)
}

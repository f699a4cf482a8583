package seek.base.apply.presentation.apply.screen.review

import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.model.SubmitApplicationInput
import seek.base.apply.domain.usecase.PublishApplicationsChanged
import seek.base.apply.domain.usecase.SubmitApplication

/**
 * Sends the application, then tells the app's listeners that the candidate applied for the job.
 */
class ApplicationSubmitProcessorImpl(
    private val submitApplication: SubmitApplication,
    private val publishApplicationsChanged: PublishApplicationsChanged,
) : ApplicationSubmitter {
    override suspend fun submitApplication(input: SubmitApplicationInput) {
        submitApplication.perform(input)
        publishApplicationsChanged.execute(ApplicationChange.NewApplication(input.jobId.toString()))
    }
}

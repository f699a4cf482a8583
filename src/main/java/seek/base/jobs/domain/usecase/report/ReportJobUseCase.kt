/*
 * Adds the country code of the app's locale to the report, then passes everything to the
 * repository on the Seek dispatcher.
 */
package seek.base.jobs.domain.usecase.report

import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.jobs.data.repository.ReportJobRepository

/**
 * Reports a job ad for [reason], from the app's country.
 */
class ReportJobUseCase(
    private val reportJobRepository: ReportJobRepository,
    private val getAppLocale: GetAppLocale,
) {
    suspend operator fun invoke(jobId: Int, reason: String, email: String, comment: String?) = withSeekDispatcher {
        // Reason, email and a possibly null comment go through unchanged.
        reportJobRepository.report(jobId, reason, email, comment, getAppLocale().country.countryCode)
    }
}

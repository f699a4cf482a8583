/*
 * Builds one application's page from two sources. The freshly fetched applied jobs list gives the
 * title, advertiser, location, dates, salary and statuses. The job's ad items give the
 * description, classification, work type, questions flag and share link. The refresh must finish
 * before the list is read, and the ad is fetched only after a matching job is found.
 */
package seek.base.apply.domain.usecase.appliedjobs.application

import kotlinx.coroutines.flow.first
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.apply.domain.model.appliedjobs.ApplicationDetails
import seek.base.apply.domain.model.appliedjobs.ApplicationJobCover
import seek.base.apply.domain.model.appliedjobs.ApplicationJobDetails
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.jobs.domain.model.detail.JobDetailDescriptionItem
import seek.base.jobs.domain.model.detail.JobDetailQuestionsItem
import seek.base.jobs.domain.model.detail.JobDetailSecondaryInfoItem
import seek.base.jobs.domain.model.detail.JobDetailShareItem
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase

/**
 * The application for the job of [execute]'s id: the candidate's applied jobs fetched again for its
 * statuses, and the job's ad for what the page shows of the job. No applicant insights are known.
 */
class GetApplicationDetails(
    private val appliedJobsRepository: Repository<List<AppliedJobSnippetDomainModel>>,
    private val getJobDetail: GetJobDetailUseCase,
) {
    /**
     * Both fetches and the building of the result run inside withSeekDispatcher.
     */
    suspend fun execute(jobId: String): ApplicationDetails = withSeekDispatcher {
        // The refresh comes before the read, so the statuses read next come from this call's
        // fetch, not only from a list fetched earlier.
        appliedJobsRepository.refresh()
        // Ids are compared as strings, so "42" matches job 42 but "042" does not. When nothing
        // matches, an Errored domain exception is thrown and no ad is fetched.
        val applied = appliedJobsRepository.getFlow().first().firstOrNull { it.jobId.toString() == jobId }
            ?: throw DomainException(ErrorReason.Errored())
        // The job detail use case takes the matched snippet's int id, not the string argument.
        val ad = getJobDetail(applied.jobId).details
        // Only the first secondary info item is used; without one, classification and work type
        // are null.
        val info = ad.filterIsInstance<JobDetailSecondaryInfoItem>().firstOrNull()
        // Cover, logo and insights are always empty here, and listedAt carries the snippet's
        // application date.
        ApplicationDetails(
            jobDetails = ApplicationJobDetails(
                title = applied.title,
                advertiser = applied.advertiser,
                location = applied.location,
                isExpired = applied.isExpired,
                isExternal = applied.isExternal,
                content = ad.filterIsInstance<JobDetailDescriptionItem>().firstOrNull()?.descriptionHtml,
                classification = info?.classificationText,
                workType = info?.workType,
                cover = ApplicationJobCover(url = null, aspectRatio = null),
                hasRoleRequirements = ad.any { it is JobDetailQuestionsItem },
                listedAt = applied.date,
                logo = null,
                salary = applied.salary,
                currencyLabel = applied.currencyLabel,
                shareLink = ad.filterIsInstance<JobDetailShareItem>().firstOrNull()?.shareUrl,
            ),
            applicationStatuses = applied.statusEvents,
            jobInsights = emptyList(),
        )
    }
}

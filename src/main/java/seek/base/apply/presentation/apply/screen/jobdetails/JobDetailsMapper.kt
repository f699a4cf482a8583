/*
 * Converts the result of loading a job's details into a JobDetailAction2 for the screen: a
 * DomainException becomes an Error, and a JobDetailDomainModel becomes a GetJobDetails action.
 * toSuccessState scans the model's mixed list of detail items by type and takes the first of each
 * kind. It copies most fields from the key-info and secondary-info items into one JobDetail and
 * derives flags such as expiry, applied status and salary display. The mapper holds no state, so
 * its calls can come in any order.
 */
package seek.base.apply.presentation.apply.screen.jobdetails

import jobdetail.action.JobDetail
import jobdetail.action.JobDetailAction2
import jobdetail.action.JobDetailModel
import java.net.URL
import jobdetail.action.toClassificationModel
import jobdetail.action.toSalaryMatch
import seek.base.common.exception.DomainException
import seek.base.jobs.domain.model.detail.JobDetailDescriptionItem
import seek.base.jobs.domain.model.detail.JobDetailDomainModel
import seek.base.jobs.domain.model.detail.JobDetailExpiredJobItem
import seek.base.jobs.domain.model.detail.JobDetailApplicationTypeDomainModel
import seek.base.jobs.domain.model.detail.JobDetailKeyInfoItem
import seek.base.jobs.domain.model.detail.JobDetailQuestionsItem
import seek.base.jobs.domain.model.detail.JobDetailSecondaryInfoItem
import seek.base.jobs.domain.model.detail.JobDetailShareItem
import seek.base.jobs.presentation.compose.detail.JobMatchAnalysisType
import seek.base.jobs.presentation.compose.detail.hasSalaryMatchLabel
import seek.base.jobs.presentation.compose.detail.showSalaryMatchBlock
import seek.base.jobs.presentation.compose.detail.showSalaryMatchBlockStyle2

/**
 * Instances are normally obtained through the companion create function.
 */
class JobDetailsMapper {

    /**
     * Only the exception's errorReason is carried into the Error action.
     */
    fun toErrorState(error: DomainException): JobDetailAction2 {
        return JobDetailAction2.Error(error.errorReason)
    }

    /**
     * Several fields are derived rather than copied. isJobSalaryHide is true when salary is null,
     * and isApplied is true when appliedLabel is non-null. The share item's string is parsed with
     * java.net.URL, which throws MalformedURLException on a malformed value. The salary match is
     * converted separately for each of the three salary flags.
     */
    fun toSuccessState(jobDetails: JobDetailDomainModel): JobDetailAction2 {
        // Each lookup uses filterIsInstance plus firstOrNull, so a duplicate item of a kind is
        // ignored and only the first one counts. The expired, share and questions items may be
        // absent.
        val expiredJob = jobDetails.details.filterIsInstance<JobDetailExpiredJobItem>().firstOrNull()
        // Casting firstOrNull's result to a non-null type makes this item required. If the list
        // has no key-info item, the cast of null throws and no action is returned.
        val keyInfoItem =
            jobDetails.details.filterIsInstance<JobDetailKeyInfoItem>().firstOrNull() as JobDetailKeyInfoItem
        // This cast also throws when no secondary-info item exists, so location, classification
        // and salary must come from one.
        val secondaryInfoItem =
            jobDetails.details.filterIsInstance<JobDetailSecondaryInfoItem>().firstOrNull() as JobDetailSecondaryInfoItem
        // This cast also throws when no description item exists.
        val descItem =
            jobDetails.details.filterIsInstance<JobDetailDescriptionItem>().firstOrNull() as JobDetailDescriptionItem
        // Only the presence of an expired item matters; none of its fields are read.
        val expired = expiredJob != null

        // Expiry reaches the model as isExpired; an expired ad shows no apply footer.
        val jobDetail = JobDetail(
            jobId = jobDetails.jobId,
            title = keyInfoItem.title,
            advertiserName = keyInfoItem.advertiserName,
            advertiserId = keyInfoItem.advertiserId,
            isVerifiedAdvertiser = keyInfoItem.isVerifiedAdvertiser,
            registrationDate = keyInfoItem.registrationDate,
            isVerifiedJob = keyInfoItem.isVerifiedAdvertiser == true,
            isExpired = expired,
            listingDate = keyInfoItem.listingDate,
            listingDateShortLabel = keyInfoItem.listingDateShortLabel,
            postedTime = keyInfoItem.postedTime,
            coverImageAspectRatio = keyInfoItem.coverImageAspectRatio,
            coverImageV1 = keyInfoItem.coverImageV1,
            logoImageV1 = keyInfoItem.logoImageV1,
            logoImageDefaultV1 = keyInfoItem.logoImageDefaultV1?.toString(),
            jobType = keyInfoItem.jobType,
            adProductType = keyInfoItem.adProductType,
            jobStatus = keyInfoItem.jobStatus,
            isPrivateAdvertiser = keyInfoItem.isPrivateAdvertiser,
            appliedLabel = keyInfoItem.appliedLabel,
            isExternalApply = keyInfoItem.isExternalApply == true,
            isLinkOut = keyInfoItem.isLinkOut,
            location = secondaryInfoItem.location,
            area = secondaryInfoItem.area,
            locationText = secondaryInfoItem.locationText,
            locationIds = secondaryInfoItem.locationIds,
            classificationText = secondaryInfoItem.classificationText,
            classification = secondaryInfoItem.classification.toClassificationModel(),
            subClassification = secondaryInfoItem.subClassification.toClassificationModel(),
            workType = secondaryInfoItem.workType,
            workArrangement = secondaryInfoItem.workArrangement,
            workArrangementsTrackingValues = null,
            workTypeIds = secondaryInfoItem.workTypeIds,
            salary = secondaryInfoItem.salary,
            currencyLabel = secondaryInfoItem.currencyLabel,
            salaryMatch = secondaryInfoItem.salaryMatch?.toSalaryMatch(),
            hasSalaryMatchLabel = hasSalaryMatchLabel(secondaryInfoItem.salary, secondaryInfoItem.salaryMatch?.type),
            showSalary = showSalaryMatchBlock(secondaryInfoItem.salaryMatch?.toSalaryMatch()?.type),
            hasCandidateSalaryPreferenceLabel = showSalaryMatchBlockStyle2(
                secondaryInfoItem.salary,
                secondaryInfoItem.salaryMatch?.toSalaryMatch()?.type
            ),
            descriptionHtml = descItem.descriptionHtml,
            shareUrl = jobDetails.details.filterIsInstance<JobDetailShareItem>().firstOrNull()?.let { URL(it.shareUrl) },
            questions = jobDetails.details.filterIsInstance<JobDetailQuestionsItem>().firstOrNull()?.questions,
            applicationType = if (keyInfoItem.isLinkOut) {
                // The application type is Linkout when the key-info item's isLinkOut is true.
                JobDetailApplicationTypeDomainModel.Linkout
            } else {
                // Every other job, with isLinkOut false, gets Standard.
                JobDetailApplicationTypeDomainModel.Standard
            },
            hasSourcr = false,
            isJobSalaryHide = secondaryInfoItem.salary == null,
            isApplied = keyInfoItem.appliedLabel != null,
            showFooter = !expired,
            isJobSaved = false,
            applicationChannelType = null,
        )
        // Every success carries no related jobs, null extra model slots and the ResponsiveHirer
        // analysis, whatever the job.
        return JobDetailAction2.GetJobDetails(
            jobDetailModel = JobDetailModel(jobDetail, null, null, null, null),
            recommendedJobsWithTrackingContext = emptyList(),
            signedOutWidgetType = JobMatchAnalysisType.ResponsiveHirer,
        )
    }

    companion object {
        /**
         * Each call returns a new, stateless mapper.
         */
        fun create(): JobDetailsMapper = JobDetailsMapper()
    }

}

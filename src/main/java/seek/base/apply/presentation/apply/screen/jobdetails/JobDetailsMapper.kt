package seek.base.apply.presentation.apply.screen.jobdetails

import jobdetail.action.JobDetail
import jobdetail.action.JobDetailAction2
import jobdetail.action.JobDetailModel
import jobdetail.toIdDescription
import jobdetail.toSalaryMatch
import seek.base.common.exception.DomainException
import seek.base.jobs.domain.model.detail.JobDetailDescriptionItem
import seek.base.jobs.domain.model.detail.JobDetailDomainModel
import seek.base.jobs.domain.model.detail.JobDetailExpiredJobItem
import seek.base.jobs.domain.model.detail.JobDetailKeyInfoItem
import seek.base.jobs.domain.model.detail.JobDetailSecondaryInfoItem
import seek.base.jobs.presentation.compose.detail.JobMatchAnalysisType
import seek.base.jobs.presentation.compose.detail.hasSalaryMatchLabel
import seek.base.jobs.presentation.compose.detail.showSalaryMatchBlock
import seek.base.jobs.presentation.compose.detail.showSalaryMatchBlockStyle2

class JobDetailsMapper {

    /**
     * Only the error reason is kept; the rest of the exception is dropped.
     */
    fun toErrorState(error: DomainException): JobDetailAction2 {
        return JobDetailAction2.ErrorAction(error.errorReason)
    }

    /**
     * Expects details to hold a key info, a secondary info and a description item; if any is
     * missing, casting null to its non-null type throws. Only the first item of each type is read,
     * and later duplicates are ignored.
     */
    fun toSuccessState(jobDetails: JobDetailDomainModel): JobDetailAction2 {
        val expiredJob = jobDetails.details.filterIsInstance<JobDetailExpiredJobItem>().firstOrNull()
        val keyInfoItem =
            jobDetails.details.filterIsInstance<JobDetailKeyInfoItem>().firstOrNull() as JobDetailKeyInfoItem
        val secondaryInfoItem =
            jobDetails.details.filterIsInstance<JobDetailSecondaryInfoItem>().firstOrNull() as JobDetailSecondaryInfoItem
        val descItem =
            jobDetails.details.filterIsInstance<JobDetailDescriptionItem>().firstOrNull() as JobDetailDescriptionItem
        // Any expired-job item marks the job as expired or closed; nothing else from that item is
        // used.
        val expired = expiredJob != null

        // Expiry reaches the model only through isExpiredOrClosed; isExpired is always set to
        // false here.
        val jobDetail = JobDetail(
            id = jobDetails.jobId,
            title = keyInfoItem.title,
            advertiserName = keyInfoItem.advertiserName,
            advertiserId = keyInfoItem.advertiserId,
            isVerifiedAdvertiser = keyInfoItem.isVerifiedAdvertiser,
            registrationDate = keyInfoItem.registrationDate,
            isExpired = false,
            listingDate = keyInfoItem.listingDate,
            listingDateShortLabel = keyInfoItem.listingDateShortLabel,
            postedTime = keyInfoItem.postedTime,
            coverImageAspectRatio = keyInfoItem.coverImageAspectRatio,
            coverImageUrlV1 = keyInfoItem.coverImageV1,
            logoImageUrlV1 = keyInfoItem.logoImageV1,
            logoImageDefaultV1 = keyInfoItem.logoImageDefaultV1?.toString(),
            jobType = keyInfoItem.jobType,
            adProductType = keyInfoItem.adProductType,
            jobStatus = keyInfoItem.jobStatus,
            isPrivateAdvertiser = keyInfoItem.isPrivateAdvertiser,
            appliedLabel = keyInfoItem.appliedLabel,
            isLinkOut = keyInfoItem.isLinkOut,
            location = secondaryInfoItem.location,
            area = secondaryInfoItem.area,
            locationText = secondaryInfoItem.locationText,
            locationIds = secondaryInfoItem.locationIds,
            classificationText = secondaryInfoItem.classificationText,
            classification = secondaryInfoItem.classification.toIdDescription(),
            subClassification = secondaryInfoItem.subClassification.toIdDescription(),
            workType = secondaryInfoItem.workType,
            workTypeIds = secondaryInfoItem.workTypeIds,
            salary = secondaryInfoItem.salary,
            currencyLabel = secondaryInfoItem.currencyLabel,
            salaryMatch = secondaryInfoItem.salaryMatch?.toSalaryMatch(),
            hasSalaryMatchLabel = hasSalaryMatchLabel(secondaryInfoItem.salary, secondaryInfoItem.salaryMatch?.type),
            showSalaryMatch = showSalaryMatchBlock(secondaryInfoItem.salaryMatch?.toSalaryMatch()?.type),
            showSalaryMatchAlt = showSalaryMatchBlockStyle2(
                secondaryInfoItem.salary,
                secondaryInfoItem.salaryMatch?.toSalaryMatch()?.type
            ),
            descriptionHtml = descItem.descriptionHtml,
            isExpiredOrClosed = expired
        )
        // Every success carries no related jobs, null extra model slots and the ResponsiveHirer
        // analysis with badges enabled, whatever the job.
        return JobDetailAction2.GetJobDetails(
            jobDetailModel = JobDetailModel(jobDetail, null, null, null, null),
            relatedJobsData = emptyList(),
            matchAnalysisType = JobMatchAnalysisType.ResponsiveHirer,
            enableResponsiveHirerBadges = true
        )
    }

    companion object {
        fun create(): JobDetailsMapper = JobDetailsMapper()
    }

}

package seek.base.jobs.presentation.compose.detail.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import java.net.URL
import jobdetail.action.ClassificationModel
import jobdetail.action.JobDetail
import jobdetail.action.JobDetailAction2
import jobdetail.action.JobDetailModel
import kotlin.random.Random
import seek.base.jobs.domain.model.detail.JobDetailApplicationChannelType
import seek.base.jobs.domain.model.detail.JobDetailApplicationTypeDomainModel
import seek.base.jobs.presentation.compose.detail.JobMatchAnalysisType

/**
 * Holds each composable lambda once at object level under a fixed integer key. None of these
 * lambdas read outside state.
 */
internal object ComposableSingletonsJobDetailViewKt {
    /**
     * Emits no UI, so any slot given this lambda stays empty.
     */
    val lambda1 =
        composableLambdaInstance(
            66570417,
            false,
            @Composable {},
        )
    private val lambda2 =
        composableLambdaInstance(
            -1089359067,
            false,
            @Composable {
                // A fresh random id is drawn on every composition. It is reused for the job and
                // both classification models so they all refer to the same job.
                val jobId = Random.nextInt()
                // Area, salary period, salary description and work-arrangement description are
                // null, so the view gets no value for them.
                val jobDetail =
                    JobDetail(
                        id = jobId,
                        title = "Software Engineer",
                        companyName = "Northwind Careers",
                        isSalaryVisible = true,
                        postedTimeShort = "1 day ago",
                        postedTimeLong = "1 day ago",
                        companyRating = 2.8f,
                        coverImageUrl = URL("https://www.jobs.example/job/123/cover-image"),
                        companyLogoUrl = URL("https://www.jobs.example/job/123/logo-image"),
                        companyLogoBadgeUrl = "https://www.jobs.example/job/123/logo-image",
                        displayWorkType = "Full Time",
                        listingType = "Job Ad",
                        status = "Active",
                        isPrivateAdvertiser = false,
                        shouldShowSignedOutMessage = false,
                        location = "Melbourne",
                        region = "CBD & Inner Suburbs",
                        subLocation = "Melbourne",
                        area = null,
                        classification = "Information & Communication Technology",
                        classificationModel = ClassificationModel(jobId, "Information & Communication Technology"),
                        subClassificationModel =
                            ClassificationModel(
                                jobId,
                                "Software Engineering",
                            ),
                        workType = "Full Time",
                        workArrangement = "Remote",
                        workArrangementDescription = null,
                        salaryDescription = null,
                        salary = "$100,000 - $120,000",
                        salaryCurrency = "AUD",
                        salaryPeriod = null,
                        jobDescription = "<p>Job Description</p>",
                        externalUrl = URL("https://www.jobs.example/job/123"),
                        applicationType = JobDetailApplicationTypeDomainModel.Linkout,
                        showApplyButton = true,
                        widgetType = null,
                        isMobileApplyButtonEnabled = false,
                        isShareButtonVisible = true,
                        isDetailExpanded = true,
                        shouldShowBronzeBanner = true,
                        applicationChannelType = JobDetailApplicationChannelType.STANDARD_CHANNEL,
                    )
                // Wraps the job in a GetJobDetails action with every optional model null and an
                // empty question list, so the view receives only the core job detail.
                val jobDetailAction =
                    JobDetailAction2.GetJobDetails(
                        jobDetailModel =
                            JobDetailModel(
                                jobDetail = jobDetail,
                                jobSimilarityModel = null,
                                aiSummaryModel = null,
                                signedOutMatchedSkills = null,
                                signedOutJobMatchInfo = null,
                            ),
                        questions = emptyList(),
                        signedOutWidgetType = JobMatchAnalysisType.ResponsiveHirer,
                    )
                // onAction is a no-op, so actions raised by this view have no effect.
                JobDetailView(
                    jobDetail = jobDetailAction,
                    onAction = {},
                )
            },
        )
}

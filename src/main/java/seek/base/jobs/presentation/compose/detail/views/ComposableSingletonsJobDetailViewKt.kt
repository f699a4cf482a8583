/*
 * Holds two composable lambda instances for the job detail view. Both are created once, when the
 * object is first initialized. The first has an empty body and draws nothing. The second builds a
 * full sample JobDetail for a link-out job and wraps it in a GetJobDetails action. It then renders
 * that action through JobDetailView, whose onAction callback discards every action.
 */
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

internal object ComposableSingletonsJobDetailViewKt {
    /**
     * Empty composable content: invoking it emits no UI.
     */
    val lambda1 =
        composableLambdaInstance(
            66570417,
            false,
            @Composable {},
        )
    /**
     * Models a link-out job: isLinkOut is true, applicationType is Linkout and the channel is
     * STANDARD_CHANNEL. The salary and footer are shown, and the job is neither applied to nor
     * saved.
     */
    private val lambda2 =
        composableLambdaInstance(
            -1089359067,
            false,
            @Composable {
                // A new random id is drawn each time this block runs. The same value goes into the
                // job and into both ClassificationModel instances, so the job and its
                // classification and sub-classification share one id.
                val jobId = Random.nextInt()
                // Area and salary match are null, so the view gets no value for them.
                val jobDetail =
                    JobDetail(
                        jobId = jobId,
                        title = "Software Engineer",
                        advertiserName = "Northwind Careers",
                        showSalary = true,
                        listingDateShortLabel = "1 day ago",
                        postedTime = "1 day ago",
                        isVerifiedJob = false,
                        coverImageAspectRatio = null,
                        coverImageV1 = URL("https://www.jobs.example/job/123/cover-image"),
                        logoImageV1 = URL("https://www.jobs.example/job/123/logo-image"),
                        logoImageDefaultV1 = "https://www.jobs.example/job/123/logo-image",
                        adProductType = "Job Ad",
                        jobStatus = "Active",
                        isPrivateAdvertiser = false,
                        isLinkOut = true,
                        location = "Melbourne",
                        area = null,
                        locationText = "Melbourne, CBD & Inner Suburbs",
                        classificationText = "Information & Communication Technology",
                        classification = ClassificationModel(jobId, "Information & Communication Technology"),
                        subClassification =
                            ClassificationModel(
                                jobId,
                                "Software Engineering",
                            ),
                        workType = "Full Time",
                        workArrangement = "Remote",
                        workArrangementsTrackingValues = null,
                        salary = "$100,000 - $120,000",
                        currencyLabel = "AUD",
                        salaryMatch = null,
                        descriptionHtml = "<p>Job Description</p>",
                        shareUrl = URL("https://www.jobs.example/job/123"),
                        applicationType = JobDetailApplicationTypeDomainModel.Linkout,
                        hasSourcr = false,
                        isJobSalaryHide = false,
                        isApplied = false,
                        showFooter = true,
                        isJobSaved = false,
                        applicationChannelType = JobDetailApplicationChannelType.STANDARD_CHANNEL,
                    )
                // Wraps the job in a GetJobDetails action with every optional model null and an
                // empty recommended jobs list, so the view receives only the core job detail.
                val jobDetailAction =
                    JobDetailAction2.GetJobDetails(
                        jobDetailModel =
                            JobDetailModel(
                                jobDetail = jobDetail,
                                seekLearning = null,
                                personalised = null,
                                companyProfile = null,
                                sourcrRecruiter = null,
                            ),
                        recommendedJobsWithTrackingContext = emptyList(),
                        signedOutWidgetType = JobMatchAnalysisType.ResponsiveHirer,
                    )
                // JobDetailView receives the whole GetJobDetails action rather than the bare
                // JobDetail. That action carries an empty recommended list and ResponsiveHirer as
                // the signed-out widget type.
                JobDetailView(
                    jobDetail = jobDetailAction,
                    onAction = {},
                )
            },
        )
}

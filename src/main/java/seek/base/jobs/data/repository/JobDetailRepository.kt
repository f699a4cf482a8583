/*
 * Fetches a job ad, its skills match and its recommended jobs through GraphqlClient, then maps
 * each response to domain models. Every query goes through run, which keeps the first response and
 * turns Apollo failures or missing data into DomainException. getJobDetail always runs the
 * personalised refetch first and stops there for the Refetch variant. Otherwise it runs the full
 * query and passes the refetched items into the mapping.
 */
package seek.base.jobs.data.repository

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.TimeZone
import java.util.UUID
import jobs.mapping.toJobDetailDomainModel
import jobs.mapping.toJobDetailItems
import jobs.mapping.toJobDetailMatchedSkillsDomainModel
import jobs.mapping.toRecommendedJobsDomainModel
import kotlinx.coroutines.flow.first
import seek.base.common.exception.DomainException
import seek.base.common.model.AppLocale
import seek.base.common.model.ErrorReason
import seek.base.core.data.network.client.GraphqlClient
import seek.base.graphql.data.type.Platform
import seek.base.jobs.data.graphql.JobDetailsQuery
import seek.base.jobs.data.graphql.JobDetailsRecommendedJobsQuery
import seek.base.jobs.data.graphql.JobDetailsRefetchQuery
import seek.base.jobs.data.graphql.JobDetailsSkillsMatchQuery
import seek.base.jobs.domain.model.detail.JobDetailDomainModel
import seek.base.jobs.domain.model.detail.JobDetailItem
import seek.base.jobs.domain.model.detail.JobDetailMatchedSkillsDomainModel
import seek.base.jobs.domain.model.detail.JobDetailQueryVariant
import seek.base.jobs.domain.model.detail.JobDetailRecommendedJobsDomainModel

/**
 * One job ad in the given locale. The Full variant fetches the whole ad (JobDetails) with its
 * personalised parts (JobDetailsRefetch: badges and salary match); Refetch fetches only the
 * personalised parts again, e.g. after the candidate signed in.
 */
class JobDetailRepository(
    private val graphqlClient: GraphqlClient,
) {
    /**
     * Created once per repository instance and sent with both the refetch and the recommended-jobs
     * queries, so those requests share one value for as long as this object lives.
     */
    private val visitorId = UUID.randomUUID().toString()

    suspend fun getJobDetail(jobId: Int, locale: AppLocale, variant: JobDetailQueryVariant): JobDetailDomainModel {
        // The refetch runs for every variant, so a failure there aborts getJobDetail before the
        // full query is sent.
        val personalised = refetch(jobId, locale)
        if (variant == JobDetailQueryVariant.Refetch) return JobDetailDomainModel(jobId, personalised)
        // zone and timezone are read at call time, from the locale's country and the device's
        // default time zone.
        val data = run(
            JobDetailsQuery(
                jobId = jobId.toString(),
                locale = locale.languageTag,
                zone = locale.country.seekZone,
                timezone = TimeZone.getDefault().id,
            )
        )
        val jobDetails = data.jobDetails ?: throw DomainException(ErrorReason.Errored())
        return jobDetails.toJobDetailDomainModel(personalised)
    }

    suspend fun getMatchedSkills(jobId: Int, locale: AppLocale): JobDetailMatchedSkillsDomainModel {
        val data = run(JobDetailsSkillsMatchQuery(jobId = jobId.toString(), locale = locale.languageTag))
        val jobDetails = data.jobDetails ?: throw DomainException(ErrorReason.Errored())
        // hasResume is true when the viewer has at least one resume. A null viewer or a null
        // resume list counts as none.
        return jobDetails.toJobDetailMatchedSkillsDomainModel(hasResume = data.viewer?.resumes.orEmpty().isNotEmpty())
    }

    suspend fun getRecommendedJobs(jobId: Int, locale: AppLocale): JobDetailRecommendedJobsDomainModel {
        val data = run(
            JobDetailsRecommendedJobsQuery(
                jobId = jobId.toString(),
                zone = locale.country.seekZone,
                locale = locale.languageTag,
                timezone = TimeZone.getDefault().id,
                visitorId = visitorId,
                platform = Platform.ANDROID,
            )
        )
        val jobDetails = data.jobDetails ?: throw DomainException(ErrorReason.Errored())
        return jobDetails.toRecommendedJobsDomainModel()
    }

    /**
     * Unlike the public methods, a null jobDetails here yields an empty item list instead of an
     * exception. Network and Apollo errors still throw through run.
     */
    private suspend fun refetch(jobId: Int, locale: AppLocale): List<JobDetailItem> {
        val data = run(
            JobDetailsRefetchQuery(
                jobId = jobId.toString(),
                zone = locale.country.seekZone,
                locale = locale.languageTag,
                languageCode = locale.language.languageIsoCode,
                visitorId = visitorId,
                jobMatchAnalysisIsOn = true,
            )
        )
        return data.jobDetails?.toJobDetailItems().orEmpty()
    }

    /**
     * Takes only the first response the client's flow emits. ApolloNetworkException is caught
     * before its parent ApolloException so that it maps to NoNetwork. Any other Apollo failure, or
     * a response with null data, maps to Errored.
     */
    private suspend fun <D : Operation.Data> run(operation: Operation<D>): D {
        val response = try {
            graphqlClient.execute(operation).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        return response.data ?: throw DomainException(ErrorReason.Errored())
    }
}

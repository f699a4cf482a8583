/*
 * Fetches a job's title and its advertiser's name on every get, querying in the app's locale, with
 * nothing cached.
 */
package seek.base.apply.data.repository

import seek.base.apply.data.graphql.JobAdvertiserDetailsQuery
import seek.base.apply.domain.model.AdvertiserDetails
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf

/**
 * The job of [get]'s id as its advertiser presents it (JobAdvertiserDetails): its title and the
 * advertiser's name.
 */
internal class JobAdvertiserDetailsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<AdvertiserDetails> {

    override suspend fun get(param: RepositoryParam): AdvertiserDetails {
        // The param must be a StringParam holding the job id; any other param type throws
        // ClassCastException.
        val jobId = (param as RepositoryParam.StringParam).value
        val job = graphqlClient.dataOf(JobAdvertiserDetailsQuery(jobId = jobId, locale = getAppLocale().languageTag)).jobDetails?.job
        // A missing job or advertiser gives empty strings instead of an error, and the
        // advertiser's name goes into description.
        return AdvertiserDetails(jobTitle = job?.jobTitle.orEmpty(), description = job?.advertiser?.name.orEmpty())
    }
}

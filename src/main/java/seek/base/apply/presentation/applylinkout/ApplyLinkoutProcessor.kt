package seek.base.apply.presentation.applylinkout

import seek.base.apply.data.graphql.CreateApplyLinkoutMutation
import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf

/**
 * The link-out application of a job: created on the server, which answers with the advertiser's
 * application address; once the candidate says they applied, passed on to the app's applications.
 */
interface ApplyLinkoutProcessor {
    suspend fun createLinkoutApplication(jobId: String): String

    suspend fun applied(jobId: String)
}

class ApplyLinkoutProcessorImpl(
    private val graphqlClient: GraphqlClient,
    private val applicationsChangedRepository: MutableRepository<ApplicationChange, ApplicationChange>,
) : ApplyLinkoutProcessor {

    override suspend fun createLinkoutApplication(jobId: String): String =
        graphqlClient.dataOf(CreateApplyLinkoutMutation(jobId)).createLinkoutApplication?.applicationUrl
            ?: throw DomainException(ErrorReason.Errored())

    override suspend fun applied(jobId: String) {
        applicationsChangedRepository.update(ApplicationChange.NewLinkoutApplication(jobId))
    }
}

/*
 * Keeps the signed-in candidate's applied jobs in one state flow that readers observe and that
 * refresh and update replace. refresh(param) records the sort field and mode, then fetches.
 * refresh() runs GetAppliedJobsQuery through run, sorts the nodes on the client and maps each node
 * with the shared verification status. update dispatches on the kind of change: it edits the held
 * list, deletes and then refetches, or just refetches.
 */
package seek.base.apply.data.repository

import app.apply.mapping.toPriorityApplyVerificationStatus
import app.apply.mapping.toSnippetDomainModel
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import java.util.Locale
import kotlinx.coroutines.flow.first
import seek.base.apply.data.graphql.DeleteAppliedJobMutation
import seek.base.apply.data.graphql.GetAppliedJobsQuery
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.model.appliedjobs.AppliedJobSnippetDomainModel
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.model.appliedjobs.SortingMode
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient

/**
 * The signed-in candidate's applied jobs, fetched with GetAppliedJobs in the order of the last
 * refresh's sort (its param: the sort field, then the mode) and kept in memory; a change to the
 * applications (a new link-out application, a new priority apply state) fetches them again, a seen
 * status update clears its job's flag; a deleted application runs DeleteAppliedJob first.
 */
internal class AppliedJobsRepository(
    private val graphqlClient: GraphqlClient,
) : MutableRepository<List<AppliedJobSnippetDomainModel>, ApplicationChange> {

    /**
     * Null until the first successful refresh. getFlow filters the null out, so collectors see
     * nothing until then rather than an empty list.
     */
    private val appliedJobs = MutableStateFlow<List<AppliedJobSnippetDomainModel>?>(null)

    /**
     * Every refetch uses these, including the ones update triggers. They keep the last values
     * refresh(param) set and start at application date, newest first.
     */
    private var sort = AppliedJobSort.APPLICATION_DATE
    private var mode = SortingMode.DESC

    override fun getFlow(): Flow<List<AppliedJobSnippetDomainModel>> = appliedJobs.filterNotNull()

    override suspend fun refresh(param: RepositoryParam) {
        // The param must be a CompositeParam of two EnumParams, the sort field first and the mode
        // second; any other shape throws ClassCastException.
        val sortBy = param as RepositoryParam.CompositeParam<*, *>
        sort = (sortBy.primary as RepositoryParam.EnumParam<*>).value as AppliedJobSort
        mode = (sortBy.secondary as RepositoryParam.EnumParam<*>).value as SortingMode
        refresh()
    }

    override suspend fun refresh() {
        withSeekDispatcher {
            val data = run(GetAppliedJobsQuery())
            // No viewer is no signed-in candidate, which has no applied jobs list at all.
            val viewer = data.viewer ?: throw DomainException(ErrorReason.Errored())
            val verificationStatus = viewer.verificationNudgesFragment.verificationNudges
                .toPriorityApplyVerificationStatus(data.priorityApplyCreditFragment.priorityApplyCredit)
            val nodes = viewer.appliedJobs.edges.map { it.node }
            // Nodes are always sorted ascending first and reversed for DESC. For example, titles
            // "b" and "A" sort to "A", "b" because both are lowercased, and DESC turns that into
            // "b", "A".
            val ascending = when (sort) {
                AppliedJobSort.APPLICATION_DATE -> nodes.sortedBy { it.appliedAt.dateTimeUtc }
                AppliedJobSort.COMPANY_NAME -> nodes.sortedBy { it.job.advertiser.name.lowercase() }
                AppliedJobSort.JOB_TITLE -> nodes.sortedBy { it.job.title.lowercase() }
            }
            val sorted = if (mode == SortingMode.DESC) ascending.reversed() else ascending
            appliedJobs.value = sorted.map { it.toSnippetDomainModel(verificationStatus) }
        }
    }

    override suspend fun update(delta: ApplicationChange?) {
        when (delta) {
            is ApplicationChange.AppliedJobNotificationViewed -> appliedJobs.value = appliedJobs.value?.map {
                if (it.jobId == delta.jobId) it.copy(hasActivityStatusUpdate = false) else it
            }
            is ApplicationChange.AppliedJobDeleted -> withSeekDispatcher {
                val deleted = run(DeleteAppliedJobMutation(delta.jobId.toString(), Locale.getDefault().toLanguageTag())).deleteAppliedJob
                // A missing success branch counts as failure. The first server error message
                // becomes a user-facing reason, or a generic error if there is none, and the list
                // is not refetched.
                if (deleted.onDeleteAppliedJobSuccess == null) {
                    throw DomainException(
                        deleted.onDeleteAppliedJobFailure?.errors?.firstOrNull()?.let { ErrorReason.UserFacingError(it.message) }
                            ?: ErrorReason.Errored()
                    )
                }
                refresh()
            }
            // A null change does nothing. Every other change, such as a new link-out application
            // or a priority apply status change, refetches with the current sort.
            null -> Unit
            else -> refresh()
        }
    }

    /**
     * Takes only the first response the client emits. ApolloNetworkException is caught before
     * ApolloException because it is a subtype of it; responses without data become Errored.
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

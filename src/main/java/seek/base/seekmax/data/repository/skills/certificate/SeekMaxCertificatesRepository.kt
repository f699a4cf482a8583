/*
 * Keeps the user's SeekMax certificates in a state flow that stream() exposes, filling it from
 * GraphQL queries of ten items per page. A refresh without a cursor replaces the held list with
 * the first page. A refresh with an id param uses that id as the cursor and appends the returned
 * page. A collector started on the application scope resets the flow to empty whenever auth
 * reports logged out.
 */
package seek.base.seekmax.data.repository.skills.certificate

import auth.isLoggedOut
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import mapper.toDomain
import seek.base.common.coroutines.launchSafely
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import java.time.ZoneId
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logGraphqlResponse
import seek.base.seekmax.data.graphql.SeekMaxCertificatesQuery
import seek.base.seekmax.domain.model.skills.certificate.CertificatesCollection
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

internal class SeekMaxCertificatesRepository(
    applicationScope: CoroutineScope,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val getSeekMaxAuthProvider: GetSeekMaxAuthProvider,
) : Repository<CertificatesCollection> {

    companion object {
        private val emptyCollection = CertificatesCollection.empty()
    }

    /**
     * Starts empty, so subscribers get a value before any refresh.
     */
    private val certificates = MutableStateFlow(emptyCollection)

    init {
        // Drop cached certificates once the user is logged out.
        applicationScope.launchSafely {
            withSeekDispatcher {
                getSeekMaxAuthProvider().collect { authState ->
                    if (authState.isLoggedOut) {
                        // If the flow already holds this collection, no new value is emitted.
                        certificates.update { emptyCollection }
                    }
                }
            }
        }
    }

    /**
     * A null cursor leaves the query's cursor absent and makes the merge replace rather than
     * append.
     */
    override suspend fun refresh() {
        withSeekDispatcher {
            querySeekMaxCertificates(cursor = null)
        }
    }

    /**
     * Returns the live flow rather than a snapshot, so collectors see later pages and logout
     * resets.
     */
    override suspend fun stream(): Flow<CertificatesCollection> {
        return withSeekDispatcher {
            certificates
        }
    }

    override suspend fun refresh(param: RepositoryParam) {
        withSeekDispatcher {
            // Any param type other than RepositoryIdParam throws before a query is sent.
            val idParam = param as? RepositoryParam.RepositoryIdParam
                ?: throw IllegalArgumentException("invalid param type, expected as type T")
            querySeekMaxCertificates(cursor = idParam.id)
        }
    }

    private suspend fun querySeekMaxCertificates(cursor: String?) {
        val appLocale = getAppLocale()
        val query = SeekMaxCertificatesQuery(
            cursor = Optional.presentIfNotNull(cursor),
            perPage = 10,
            timeZone = ZoneId.systemDefault().id,
            language = appLocale.languageTag,
        )
        // Null data throws to the refresh caller and leaves the state unchanged. With 10
        // certificates held, a cursor page of 10 gives 20, and the collection's other fields come
        // from the new page.
        graphqlClient.execute(query)
            .logGraphqlResponse(
                dataType = SeekMaxCertificatesQuery.Data::class,
            ) { data -> data }
            .map { response ->
                response.data?.toDomain()
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
            .collect { newCollection ->
                // A cursor means a further page: append it to the certificates already loaded.
                certificates.update { value ->
                    newCollection.copy(
                        certificates = if (cursor == null) newCollection.certificates else value.certificates + newCollection.certificates,
                    )
                }
            }
    }
}

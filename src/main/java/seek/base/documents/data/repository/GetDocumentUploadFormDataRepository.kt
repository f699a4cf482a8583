package seek.base.documents.data.repository

import mapper.toDomain
import mapper.toModel
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.logResponse
import seek.base.documents.data.graphql.DocumentUploadFormDataQuery
import seek.base.documents.domain.model.DocumentUploadFormData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class GetDocumentUploadFormDataRepository(
    private val graphqlClient: GraphqlClient,
) : Repository<DocumentUploadFormData> {

    /**
     * Builds the flow inside withSeekDispatcher, so each response emitted by the query yields one
     * domain object.
     */
    override suspend fun get(): Flow<DocumentUploadFormData> = withSeekDispatcher {
        // The logging callback picks out the same nested field that the map step below requires.
        graphqlClient.query(DocumentUploadFormDataQuery())
            .logResponse(DocumentUploadFormDataQuery.Data::class) { it.viewer?.documentUploadFormData }
            .map { response ->
                // A response without errors is still rejected when any data element is missing
                response.data
                    ?.viewer
                    ?.documentUploadFormData
                    ?.toModel()
                    ?.toDomain()
                    ?: throw IllegalArgumentException("Response has no errors and data elements are null")
            }
    }
}

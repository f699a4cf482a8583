package seek.base.apply.data.repository

import app.apply.mapping.toApplicationQuestionnaire
import app.apply.mapping.toRoleRequirements
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import seek.base.apply.data.graphql.GetJobApplicationProcessQuery
import seek.base.apply.domain.model.rolerequirement.Question
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient

/**
 * The employer questions of the job of the param's id (GetJobApplicationProcess), in the app's
 * language.
 */
internal class JobQuestionsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<List<Question>> {

    override suspend fun stream(param: RepositoryParam): Flow<List<Question>> {
        val jobId = (param as RepositoryParam.IntParam).value
        val locale = getAppLocale()
        val response = try {
            graphqlClient.query(
                GetJobApplicationProcessQuery(jobId = jobId.toString(), zone = locale.country.seekZone, locale = locale.languageTag)
            ).first()
        } catch (e: ApolloNetworkException) {
            throw DomainException(ErrorReason.NoNetwork)
        } catch (e: ApolloException) {
            throw DomainException(ErrorReason.Errored())
        }
        val questionnaire = response.data?.jobApplicationProcess?.questionnaire?.toApplicationQuestionnaire()
        return flowOf(questionnaire.toRoleRequirements().questionnaire)
    }
}

/*
 * Fetches the candidate's priority apply verification for a job on every get, sending the app
 * locale's zone, language tag and language code and the device time zone. The response's
 * verification nudges and credit are mapped together into the status, and the nudges alone into
 * the nudge list.
 */
package seek.base.apply.data.repository

import app.apply.mapping.toPriorityApplyVerificationStatus
import app.apply.mapping.toVerificationNudges
import com.apollographql.apollo3.api.Optional
import java.util.TimeZone
import seek.base.apply.data.graphql.GetPriorityApplyVerificationQuery
import seek.base.apply.domain.model.priority.PriorityApplyVerification
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.graphql.data.type.SourceExperience

/**
 * The candidate's priority apply verification for a job (GetPriorityApplyVerification): the
 * verification nudges offered and, when asked for, the priority apply credit they have. The param
 * is a map of the job id, whether the credit is asked for and the answers chosen.
 */
internal class PriorityApplyVerificationRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<PriorityApplyVerification> {

    override suspend fun get(param: RepositoryParam): PriorityApplyVerification {
        // The param must be a MapParam holding all three companion keys: the job id as a String,
        // the answer uris as a List whose items are turned into strings, and the credit flag as a
        // Boolean. A missing or mistyped entry throws.
        val values = (param as RepositoryParam.MapParam<*, *>).value
        val locale = getAppLocale()
        val data = graphqlClient.dataOf(
            GetPriorityApplyVerificationQuery(
                zone = locale.country.seekZone,
                jobId = values[JOB_ID] as String,
                source = SourceExperience.UNKNOWN__,
                selectedAnswerUris = Optional.present((values[ANSWER_URIS] as List<*>).map { it.toString() }),
                timezone = TimeZone.getDefault().id,
                locale = locale.languageTag,
                isPriorityApplyCreditRequired = Optional.present(values[CREDIT_REQUIRED] as Boolean),
                languageCode = locale.language.languageIsoCode,
            )
        )
        // Null when the response has no viewer. The mapping functions receive the nullable nudges
        // and credit as they are.
        val nudges = data.viewer?.verificationNudgesFragment?.verificationNudges
        return PriorityApplyVerification(
            status = nudges.toPriorityApplyVerificationStatus(data.priorityApplyCreditFragment?.priorityApplyCredit),
            nudgeList = nudges.toVerificationNudges(),
        )
    }

    /**
     * The keys callers must use when building the map param for get.
     */
    companion object {
        const val JOB_ID = "jobId"
        const val CREDIT_REQUIRED = "isPriorityApplyCreditRequired"
        const val ANSWER_URIS = "answerUris"
    }
}

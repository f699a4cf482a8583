/*
 * Keeps the onboarding state in a MutableStateFlow that starts empty. get serves the kept value or
 * fetches it, refresh always fetches, and update overwrites the value directly. fetch stores the
 * mapped result before returning it, so getFlow collectors see every successful fetch as well as
 * every update.
 */
package seek.base.onboarding.data.repository.state

import app.onboarding.mapper.toOnboardingState
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import onboarding.OnboardingState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.onboarding.data.graphql.GetMultiStepOnboardingQuery

/**
 * The candidate's onboarding state, fetched with GetMultiStepOnboarding on first read or refresh
 * and kept in memory; update replaces the kept state after a step saved its answer.
 */
internal class OnboardingStateRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<OnboardingState, OnboardingState> {

    /**
     * Null means nothing has been fetched yet, or that an update with null cleared the state.
     */
    private val state = MutableStateFlow<OnboardingState?>(null)

    override suspend fun get(): OnboardingState = state.value ?: fetch()

    /**
     * Collectors wait until a state exists; clearing the state to null emits nothing to them.
     */
    override fun getFlow(): Flow<OnboardingState> = state.filterNotNull()

    override suspend fun refresh() {
        fetch()
    }

    /**
     * Passing null clears the kept state, so the next get fetches again.
     */
    override suspend fun update(delta: OnboardingState?) {
        state.value = delta
    }

    private suspend fun fetch(): OnboardingState = withSeekDispatcher {
        val locale = getAppLocale()
        val query = GetMultiStepOnboardingQuery(
            zone = locale.country.seekZone,
            languageCode = locale.language.languageIsoCode,
            locale = locale.languageTag,
            countryCode = Optional.present(locale.country.countryCode),
        )
        val response = try {
            graphqlClient.query(query).first()
        } catch (e: ApolloNetworkException) {
            // Only network failures become NoNetwork; other exceptions propagate.
            throw DomainException(ErrorReason.NoNetwork)
        }
        // A failed fetch throws before the assignment below, so the kept state stays as it was.
        val data = response.data ?: throw DomainException(ErrorReason.Errored())
        data.toOnboardingState().also { state.value = it }
    }
}

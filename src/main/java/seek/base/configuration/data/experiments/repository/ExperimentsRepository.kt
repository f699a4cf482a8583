package seek.base.configuration.data.experiments.repository

import app.configuration.mapping.toExperiment
import client.AppClientInfo
import kotlinx.coroutines.flow.first
import seek.base.auth.domain.usecases.GetUserSessionNoAuth
import seek.base.common.repository.RepositoryParam
import seek.base.common.utils.ErrorLogger
import seek.base.configuration.data.graphql.ExperimentsQuery
import seek.base.configuration.domain.model.Experiment
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.repository.PersistableRepository

/**
 * The experiments of this app, device and user: fetched from the server on [refresh] for the app's
 * locale and install id while the app config's experiments toggle is on, and kept (as the eligible
 * experiments, which [EligibleExperimentsRepository] reads from the same cache). Reading one by its key ([get] with a string param) records the user's
 * participation in it.
 */
class ExperimentsRepository(
    cache: KeyedCache<List<Experiment>>,
    persister: CachePersister<List<Experiment>>,
    private val graphqlClient: GraphqlClient,
    private val getUserSessionNoAuth: GetUserSessionNoAuth,
    private val getAppLocale: GetAppLocale,
    private val errorLogger: ErrorLogger,
    private val isFeatureToggleOn: IsFeatureToggleOn,
    private val appClientInfo: AppClientInfo,
    private val experimentParticipationRepository: ExperimentParticipationRepository,
) : PersistableRepository<List<Experiment>, List<Experiment>>(cache, persister) {

    override suspend fun refresh() {
        if (!isFeatureToggleOn(EXPERIMENTS_TOGGLE)) return
        transaction {
            val query = ExperimentsQuery(
                platform = appClientInfo.platform,
                appVersion = appClientInfo.appVersion,
                locale = getAppLocale().languageTag,
                installId = getUserSessionNoAuth().first().appInstallId,
            )
            val response = graphqlClient.query(query).first()
            val flags = response.data?.experiments?.featureFlags
            if (flags == null) {
                errorLogger.logNonFatal(IllegalStateException("No experiments: ${response.errors}"), "Experiments not updated")
            } else {
                put(EligibleExperimentsRepository.ELIGIBLE_KEY, flags.map { it.toExperiment() })
            }
        }
    }

    /** Every experiment of the last fetch. */
    override suspend fun get(): List<Experiment> = transaction { cachedValues[EligibleExperimentsRepository.ELIGIBLE_KEY].orEmpty() }

    /** The experiment under the key (a string param), recorded as taken part in; empty when none. */
    override suspend fun get(param: RepositoryParam): List<Experiment> {
        val key = (param as RepositoryParam.StringParam).value
        return get().filter { it.key == key }.onEach { experimentParticipationRepository.update(it) }
    }

    private companion object {
        /** The app config's toggle for experiments. */
        const val EXPERIMENTS_TOGGLE = "launchDarklyExperiments"
    }
}

package seek.base.configuration.data.experiments.repository

import seek.base.configuration.domain.model.Experiment
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The experiments this user and device are eligible for, as last fetched by [ExperimentsRepository]
 * (which shares this cache and persister).
 */
class EligibleExperimentsRepository(
    cache: KeyedCache<List<Experiment>>,
    persister: CachePersister<List<Experiment>>,
) : PersistableRepository<List<Experiment>, List<Experiment>>(cache, persister) {

    override suspend fun get(): List<Experiment> = transaction { cachedValues[ELIGIBLE_KEY].orEmpty() }

    companion object {
        const val ELIGIBLE_KEY = "EXPERIMENT_ELIGIBLE_KEY"
    }
}

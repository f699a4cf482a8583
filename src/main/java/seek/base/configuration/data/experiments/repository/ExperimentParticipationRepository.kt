package seek.base.configuration.data.experiments.repository

import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.configuration.domain.model.Experiment
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The experiments whose value the app has read, so the user takes part in them: each key once,
 * with the value last read.
 */
class ExperimentParticipationRepository(
    cache: KeyedCache<List<Experiment>>,
    persister: CachePersister<List<Experiment>>,
) : PersistableRepository<List<Experiment>, List<Experiment>>(cache, persister),
    AuthRepository<List<Experiment>>, MutableRepository<List<Experiment>, Experiment> {

    override suspend fun get(): List<Experiment> = transaction { cachedValues[PARTICIPATION_KEY].orEmpty() }

    override suspend fun update(delta: Experiment?) {
        delta ?: return
        transaction {
            put(PARTICIPATION_KEY, cachedValues[PARTICIPATION_KEY].orEmpty().filter { it.key != delta.key } + delta)
        }
    }

    companion object {
        const val PARTICIPATION_KEY = "EXPERIMENT_PARTICIPATION_KEY"
    }
}

package seek.base.configuration.domain.usecase

import seek.base.common.repository.Repository
import seek.base.configuration.domain.model.Experiment

/**
 * Every experiment of the last fetch, each as its key and variation.
 */
class GetAllExperiments(
    private val experimentsRepository: Repository<List<Experiment>>,
) {
    suspend operator fun invoke(): List<Map<String, String>> = experimentsRepository.get().toExperimentMaps()
}

internal fun List<Experiment>.toExperimentMaps(): List<Map<String, String>> =
    map { mapOf("key" to it.key, "variation" to it.variation?.toString().orEmpty()) }

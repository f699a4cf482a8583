package seek.base.configuration.domain.usecase

import seek.base.common.repository.Repository
import seek.base.configuration.domain.model.Experiment

/**
 * The experiments the app has read a value of, each as its key and variation.
 */
class GetParticipatedExperiments(
    private val experimentParticipationRepository: Repository<List<Experiment>>,
) {
    suspend operator fun invoke(): List<Map<String, String>> = experimentParticipationRepository.get().toExperimentMaps()
}

package seek.base.configuration.domain.usecase

import seek.base.common.repository.Repository
import seek.base.configuration.domain.model.Experiment

/**
 * The experiments the user is eligible for, each as its key and variation.
 */
class GetEligibleExperiments(
    private val eligibleExperimentsRepository: Repository<List<Experiment>>,
) {
    suspend operator fun invoke(): List<Map<String, String>> = eligibleExperimentsRepository.get().toExperimentMaps()
}

package seek.base.configuration.domain.usecase

import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.model.Experiment

/**
 * The experiment under this key from the last fetch, recorded as taken part in; null when none.
 */
class GetExperiment(
    private val experimentsRepository: Repository<List<Experiment>>,
) {
    suspend operator fun invoke(key: String): Experiment? =
        experimentsRepository.get(RepositoryParam.StringParam(key)).firstOrNull()
}

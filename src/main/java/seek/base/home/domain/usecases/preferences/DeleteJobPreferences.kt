package seek.base.home.domain.usecases.preferences

import seek.base.home.data.repository.HomeInsightsRepository
import seek.base.jobs.domain.model.SaveJobPreferencesArgs

/** Deletes saved preferences, such as those a hidden job saved when its hiding is undone. */
class DeleteJobPreferences(
    private val repository: HomeInsightsRepository,
) {
    suspend operator fun invoke(args: List<SaveJobPreferencesArgs>) = repository.deleteJobPreferences(args)
}

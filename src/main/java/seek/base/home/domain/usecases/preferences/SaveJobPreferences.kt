package seek.base.home.domain.usecases.preferences

import seek.base.home.data.repository.HomeInsightsRepository
import seek.base.jobs.domain.model.SaveJobPreferencesArgs

/** Saves the preferences of the reasons a job was hidden for. */
class SaveJobPreferences(
    private val repository: HomeInsightsRepository,
) {
    suspend operator fun invoke(args: List<SaveJobPreferencesArgs>) = repository.saveJobPreferences(args)
}

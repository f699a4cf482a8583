package seek.base.apply.domain.usecase

import seek.base.apply.domain.model.ApplicationChange
import seek.base.common.repository.MutableRepository

/**
 * Tells whoever listens to the candidate's applications (GetApplicationsChanged) of a change.
 */
class PublishApplicationsChanged(
    private val applicationsChangedRepository: MutableRepository<ApplicationChange, ApplicationChange>,
) {
    suspend fun execute(change: ApplicationChange) = applicationsChangedRepository.update(change)
}

package seek.base.profile.domain.usecase.profilesearch

import kotlinx.coroutines.flow.first
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.profile.domain.model.profilesearch.ProfileSearchResults

/**
 * Searches public profiles with the query parameters of a map param (ProfileSearchQueryKeys).
 */
class GetPublicProfilesUseCase(
    private val profileSearchRepository: Repository<ProfileSearchResults>,
) {
    suspend operator fun invoke(param: RepositoryParam): ProfileSearchResults = profileSearchRepository.getFlow(param).first()
}

/*
 * Adapts a mutable repository of personal-details profile results to the strategy contract under
 * the personal-details type. Reads come straight from the repository's flow, refresh hands off to
 * the refresh use case, and invalidation empties the repository inside withSeekDispatcher.
 */
package seek.base.profileshared.domain

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.updateEmpty
import seek.base.common.threading.withSeekDispatcher
import seek.base.profileshared.domain.model.Profile
import seek.base.profileshared.domain.usecase.RefreshProfilePersonalDetails

class ProfilePersonalDetailsRepositoryStrategyImpl(
  profilePersonalDetailsRepository: MutableRepository<Result2<Profile>, Unit>,
  refreshProfilePersonalDetails: RefreshProfilePersonalDetails,
) : ProfileRepositoryStrategy {

  private val personalDetailsRepository = profilePersonalDetailsRepository
  private val refreshProfilePersonalDetails = refreshProfilePersonalDetails
  private val repositoryType = ProfileRepositoryType.PROFILE_PERSONAL_DETAILS

  override fun getType() = repositoryType

  override suspend fun invalidate(currentProfileRepositoryType: ProfileRepositoryType) {
    // Clearing happens only when another type is current, so the active personal-details data
    // keeps its cache.
    if (currentProfileRepositoryType != repositoryType) {
      withSeekDispatcher {
        personalDetailsRepository.updateEmpty()
      }
    }
  }

  override suspend fun refresh() {
    withSeekDispatcher {
      refreshProfilePersonalDetails.perform()
    }
  }

  override fun getFlow(): Flow<Result2<Profile>> {
      return personalDetailsRepository.getFlow()
  }
}

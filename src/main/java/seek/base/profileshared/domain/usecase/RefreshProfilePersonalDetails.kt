/*
 * Use case that refreshes the personal-details profile repository, running the repository's
 * refresh inside withSeekDispatcher; the personal-details strategy invokes it from its refresh.
 */
package seek.base.profileshared.domain.usecase

import usecase.UseCase
import app.result.Result2
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.profileshared.domain.model.Profile

class RefreshProfilePersonalDetails(
  profilePersonalDetailsRepository: Repository<Result2<Profile>>,
) : UseCase<Unit> {
  private val repository = profilePersonalDetailsRepository
  override suspend fun perform() {
    withSeekDispatcher {
      repository.refresh()
    }
  }
}

/*
 * Defines the contract each profile data source implements: a type tag used for lookup,
 * invalidation against the current type, refresh, and a flow of profile results.
 */
package seek.base.profileshared.domain

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import seek.base.profileshared.domain.model.Profile

interface ProfileRepositoryStrategy {

  /**
   * The type associated with the strategy implementation
   * @return The profile repository type
   */
  fun getType(): ProfileRepositoryType

  suspend fun invalidate(currentProfileRepositoryType: ProfileRepositoryType)

  suspend fun refresh()

  @Deprecated("Use getFlow() instead", ReplaceWith("getFlow()"))
  suspend fun fetchFlow(): Flow<Result2<Profile>> {
    throw NotImplementedError("Use getFlow() instead")
  }

  /**
   * Implementations that do not override this throw NotImplementedError when the flow is
   * requested.
   */
  fun getFlow(): Flow<Result2<Profile>> {
    throw NotImplementedError("Upgrade to getFlow() implementation")
  }
}

package seek.base.profileshared.domain

class ProfileRepositoryServiceImpl(
  strategies: List<ProfileRepositoryStrategy>,
) : ProfileRepositoryService {

  private val strategies = strategies

  /**
   * Find the strategy based on the provided args
   * @param profileRepositoryType The profile repository type
   * @return The repository strategy
   * @throws IllegalStateException if no strategy found for profileRepositoryType
   */
  override suspend fun findStrategy(
    profileRepositoryType: ProfileRepositoryType,
  ): ProfileRepositoryStrategy {
    // First match wins, so if two strategies share a type, the one earlier in the list is used. No
    // match throws IllegalStateException.
    return strategies.firstOrNull { it.getType() == profileRepositoryType }
      ?: error("No strategy found for $profileRepositoryType")
  }

  /**
   * Invalidate any data that is not associated with the provided profile repository type
   * @param currentProfileRepositoryType The current profile repository type
   */
  override suspend fun invalidateData(
    currentProfileRepositoryType: ProfileRepositoryType,
  ) {
    // Every strategy receives the current type and decides for itself whether to clear. Calls run
    // one after another in list order.
    strategies.forEach {
      it.invalidate(currentProfileRepositoryType)
    }
  }
}

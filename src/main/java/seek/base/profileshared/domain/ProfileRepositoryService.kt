package seek.base.profileshared.domain

/**
 * Picks the profile repository strategy for a repository type and tells every strategy which type
 * is now current.
 */
interface ProfileRepositoryService {

  suspend fun findStrategy(profileRepositoryType: ProfileRepositoryType): ProfileRepositoryStrategy

  suspend fun invalidateData(currentProfileRepositoryType: ProfileRepositoryType)
}

package seek.base.profile.domain.usecase

import seek.base.common.repository.MutableRepository

/**
 * Saves one change to a section of the profile through its repository, then fetches the profile
 * again so the landing and the other readers show it.
 */
abstract class ProfileSectionEdit<T>(
    private val repository: MutableRepository<Unit, T>,
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(input: T) {
        repository.update(input)
        refreshProfile()
    }

    suspend fun execute(input: T) = invoke(input)
}

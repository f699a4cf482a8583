package seek.base.profile.domain.usecase.skills

import seek.base.common.repository.MutableRepository
import seek.base.profile.domain.model.skills.UpdateSkillsInput
import seek.base.profile.domain.usecase.RefreshProfile

/**
 * Saves the profile's whole list of skills, then fetches the profile again so its readers show it.
 */
class UpdateSkills(
    private val repository: MutableRepository<Unit, UpdateSkillsInput>,
    private val refreshProfile: RefreshProfile,
) {
    suspend operator fun invoke(input: UpdateSkillsInput) {
        repository.update(input)
        refreshProfile()
    }
}

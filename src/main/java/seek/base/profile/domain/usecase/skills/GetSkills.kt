package seek.base.profile.domain.usecase.skills

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.skills.Skill
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The candidate's skills, from the profile and each later change.
 */
class GetSkills(
    private val getProfile: GetProfileUseCase,
) {
    operator fun invoke(): Flow<List<Skill>> = getProfile().map { it.skills }
}

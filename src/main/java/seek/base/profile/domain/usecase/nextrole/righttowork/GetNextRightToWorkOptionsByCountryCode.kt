package seek.base.profile.domain.usecase.nextrole.righttowork

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.RepositoryParam.StringParam
import seek.base.profile.domain.model.RightToWorkOption
import seek.base.profile.domain.usecase.GetProfileUseCase

/**
 * The kinds of right to work the profile offers for the country whose code is given; none for a
 * country it has no options for.
 */
class GetNextRightToWorkOptionsByCountryCode(
    private val getProfile: GetProfileUseCase,
) {
    fun execute(countryCode: StringParam): Flow<List<RightToWorkOption>> = getProfile().map { profile ->
        profile.rightToWorkOptions.entries.firstOrNull { it.key.countryCode == countryCode.value }?.value.orEmpty()
    }
}

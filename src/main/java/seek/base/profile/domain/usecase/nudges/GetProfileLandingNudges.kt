package seek.base.profile.domain.usecase.nudges

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.profile.domain.model.nudges.ProfileLandingNudge
import seek.base.profile.domain.usecase.GetProfileUseCase
import valrinia.landingNudgesFor

/**
 * The nudges the profile landing shows for the profile, each time it changes.
 */
class GetProfileLandingNudges(
    private val getProfileUseCase: GetProfileUseCase,
) {
    fun getNudges(): Flow<List<ProfileLandingNudge>> = getProfileUseCase().map { it.landingNudgesFor() }
}

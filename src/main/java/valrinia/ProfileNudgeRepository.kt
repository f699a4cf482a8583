package valrinia

import nudges.LandingNudgeSource
import app.result.Result2
import seek.base.common.repository.Repository
import seek.base.profile.domain.model.Profile
import seek.base.profile.domain.model.nudges.ProfileLandingNudge

/**
 * Source of the profile landing nudges.
 *
 * @property profileRepository [Repository] of [Profile] results.
 */
class ProfileNudgeRepository(
    private val profileRepository: Repository<Result2<Profile>>
) : LandingNudgeSource<List<ProfileLandingNudge>>

package seek.base.profile.domain.usecase.publicprofile

import app.result.Result2
import seek.base.profile.data.publicprofile.PublicProfileRepository
import seek.base.profile.domain.model.publicprofile.PublicProfileDetails

/**
 * Loads the public view of the profile with the given slug: Empty when the server has no view.
 */
class GetPublicProfileUseCase(
    private val publicProfileRepository: PublicProfileRepository,
) {
    suspend operator fun invoke(slug: String): Result2<PublicProfileDetails> =
        publicProfileRepository.getPublicProfile(slug)
}

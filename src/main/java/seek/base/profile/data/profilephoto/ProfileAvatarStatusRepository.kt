/*
 * Runs one GraphQL status query per call and checks its result types in order: pending, then
 * success, then failure.
 */
package seek.base.profile.data.profilephoto

import kotlinx.coroutines.flow.first
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.profile.data.graphql.ProfileAvatarStatusQuery
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatus
import seek.base.profile.domain.model.profilephoto.ProfileAvatarStatusErrorDetails

/**
 * Where the server is with an uploaded avatar (by the avatar id of a string param): pending,
 * accepted, or refused with the reason it gives.
 */
class ProfileAvatarStatusRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : Repository<ProfileAvatarStatus> {

    override suspend fun get(param: RepositoryParam): ProfileAvatarStatus {
        // A param that is not a StringParam fails this cast with a ClassCastException.
        val avatarId = (param as RepositoryParam.StringParam).value
        val status = graphqlClient.query(ProfileAvatarStatusQuery(avatarId, getAppLocale().languageTag)).first()
            .dataOrThrow().viewer?.profileAvatarStatus
        status?.onProfileAvatarStatusPending?.let { return ProfileAvatarStatus.Pending }
        status?.onProfileAvatarStatusSuccess?.let {
            // The id and image URL are null when the viewer or avatar is absent.
            return ProfileAvatarStatus.Success(it.viewer?.profileAvatar?.id, it.viewer?.profileAvatar?.image128Url)
        }
        val error = status?.onProfileAvatarStatusFailure?.error
        // The first matching error kind wins, checked as virus, then moderation, then generic;
        // when none matches, the detail is null.
        val detail = error?.onProfileAvatarStatusHasVirusError?.let { ProfileAvatarStatusErrorDetails.HasVirus(it.title, it.message) }
            ?: error?.onProfileAvatarStatusModerationFailedError?.let { ProfileAvatarStatusErrorDetails.ModerationFailed(it.title, it.message) }
            ?: error?.onProfileAvatarStatusGenericError?.let { ProfileAvatarStatusErrorDetails.GenericError(it.title, it.message) }
        // A null status or an unrecognised result type also ends here, as a Failure with a null
        // detail.
        return ProfileAvatarStatus.Failure(ErrorReason.Errored(detail))
    }
}

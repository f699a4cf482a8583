/*
 * Reads, creates, uploads and deletes the profile avatar, and keeps the newest result in one state
 * flow shared by every reader. Reads go through refresh, which queries the avatar over GraphQL.
 * Actions go through updateAndGet, which runs one mutation or the image upload and stores the
 * result. CreateAvatar returns the upload URL that an UploadAvatar action carries as its
 * uploadUri. GraphQL errors and failure results are thrown as DomainExceptions.
 */
package seek.base.profile.data.profilephoto

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import seek.base.auth.domain.usecases.provider.AuthProvider
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.extension.toErrorReason
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.profile.data.graphql.CreateProfileAvatarMutation
import seek.base.profile.data.graphql.DeleteProfileAvatarMutation
import seek.base.profile.data.graphql.GetProfileAvatarQuery
import seek.base.profile.domain.model.profilephoto.ProfileAvatarResult
import seek.base.profile.domain.usecase.profilephoto.ProfileAvatarAction

/**
 * The signed-in candidate's profile photo. Creating an avatar gives the URL its image is PUT to;
 * the upload, delete and refresh results are kept as the latest value of [getFlow].
 */
class ProfileAvatarRepository(
    private val coroutineScope: CoroutineScope,
    private val authProvider: AuthProvider,
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
    private val profilePhotoApi: ProfilePhotoApi,
) : MutableRepository<ProfileAvatarResult, ProfileAvatarAction> {

    /**
     * This is null only until the first refresh or action stores a value. A StateFlow skips a
     * value equal to its current one, so collectors see only changes.
     */
    private val latest = MutableStateFlow<ProfileAvatarResult?>(null)

    override fun getFlow(): Flow<ProfileAvatarResult> = flow {
        if (latest.value == null) {
            // A failed first load is emitted as AvatarError but not stored, so the flow then waits
            // for a later refresh or action. An exception that is not a DomainException gets a
            // generic Errored reason.
            runCatching { refresh() }.onFailure {
                emit(ProfileAvatarResult.AvatarError((it as? DomainException)?.errorReason ?: ErrorReason.Errored()))
            }
        }
        // Every later store into latest, by refresh or by an action, reaches this collector.
        emitAll(latest.filterNotNull())
    }

    /**
     * Uses the cached value when there is one; otherwise refresh runs, and its exceptions reach
     * the caller.
     */
    override suspend fun get(): ProfileAvatarResult = latest.value ?: run {
        refresh()
        latest.value ?: ProfileAvatarResult.NoAvatar
    }

    /**
     * Signed out there is no avatar to read.
     */
    override suspend fun refresh() {
        // Checks only the sign-in state at this moment, taking the first value of the flow.
        if (!authProvider.isAuthenticated().first()) {
            latest.value = ProfileAvatarResult.NoAvatar
            return
        }
        val avatar = graphqlClient.query(GetProfileAvatarQuery()).first().dataOrThrow().viewer?.profileAvatar
        // A missing viewer and a missing avatar both map to NoAvatar.
        latest.value = avatar?.let { ProfileAvatarResult.Avatar(it.id, it.image128Url, it.image256Url, it.image512Url) }
            ?: ProfileAvatarResult.NoAvatar
    }

    override suspend fun update(delta: ProfileAvatarAction?) {
        updateAndGet(delta)
    }

    override suspend fun updateAndGet(delta: ProfileAvatarAction?): ProfileAvatarResult {
        // A thrown error leaves latest unchanged, since the result is stored only after its branch
        // returns.
        val result = when (delta) {
            ProfileAvatarAction.CreateAvatar -> create()
            ProfileAvatarAction.DeleteAvatar -> delete()
            is ProfileAvatarAction.UploadAvatar -> upload(delta)
            // A null action is rejected with a generic error rather than treated as a refresh.
            null -> throw DomainException(ErrorReason.Errored())
        }
        latest.value = result
        return result
    }

    private suspend fun create(): ProfileAvatarResult {
        val created = graphqlClient.mutate(CreateProfileAvatarMutation(getAppLocale().languageTag)).first()
            .dataOrThrow().createProfileAvatar
        // On success this returns early with the avatar id and upload URL. Otherwise the failure's
        // message, when present, becomes a user-facing error, and a generic error is used when it
        // is absent.
        created?.onCreateProfileAvatarSuccess?.let { return ProfileAvatarResult.CreatedAvatarUploadUri(it.avatarId, it.uploadUrl) }
        throw DomainException(created?.onCreateProfileAvatarFailure?.error?.message?.let(ErrorReason::UserFacingError) ?: ErrorReason.Errored())
    }

    private suspend fun upload(action: ProfileAvatarAction.UploadAvatar): ProfileAvatarResult {
        // The request body takes its media type from the image data's mimeType.
        val body = action.imageData.imageBytes.toRequestBody(action.imageData.mimeType.toMediaType())
        val response = profilePhotoApi.uploadImage(URI(action.uploadUri), body)
        if (!response.isSuccessful) throw DomainException(response.toErrorReason())
        // Uploading only means the upload request succeeded; the avatar is not read again here.
        return ProfileAvatarResult.Uploading
    }

    private suspend fun delete(): ProfileAvatarResult {
        val deleted = graphqlClient.execute(DeleteProfileAvatarMutation(getAppLocale().languageTag)).first()
            .dataOrThrow().deleteProfileAvatar
        // A success without an avatar id gives an empty id.
        deleted?.onDeleteProfileAvatarSuccess?.let { return ProfileAvatarResult.DeletedAvatar(it.avatarId.orEmpty()) }
        throw DomainException(deleted?.onDeleteProfileAvatarFailure?.error?.message?.let(ErrorReason::UserFacingError) ?: ErrorReason.Errored())
    }
}

/**
 * The response's data; its first GraphQL error (or a generic one when there is no data) is thrown.
 */
internal fun <D : Operation.Data> ApolloResponse<D>.dataOrThrow(): D {
    // Errors come before data, so a response holding both still throws, using only the first
    // error's reason. An empty error list counts as none.
    errors?.takeIf { it.isNotEmpty() }?.let { throw DomainException(it.toErrorReasons().first()) }
    return data ?: throw DomainException(ErrorReason.Errored())
}

/*
 * Sealed outcomes of avatar operations, so a when over a result can cover every case without an
 * else branch. Object cases carry no data, while data-class cases carry ids, URLs or an error
 * reason.
 */
package seek.base.profile.domain.model.profilephoto

import seek.base.common.model.ErrorReason

sealed class ProfileAvatarResult {
    object NoAvatar : ProfileAvatarResult()

    object Uploading : ProfileAvatarResult()

    /**
     * Pairs the new avatar's id with the URI returned for its upload.
     */
    data class CreatedAvatarUploadUri(
        val avatarId: String,
        val uploadUri: String,
    ) : ProfileAvatarResult()

    data class Avatar(
        val id: String,
        val image128Url: String?,
        val image256Url: String?,
        val image512Url: String?
    ) : ProfileAvatarResult()

    data class AvatarError(
        val errorReason: ErrorReason,
    ) : ProfileAvatarResult()

    data class DeletedAvatar(
        val avatarId: String,
    ) : ProfileAvatarResult()
}

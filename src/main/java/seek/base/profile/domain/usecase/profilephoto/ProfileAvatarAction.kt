/*
 * Closed set of avatar repository actions; only the upload case carries data: an upload URI string
 * and image data.
 */
package seek.base.profile.domain.usecase.profilephoto

import seek.base.profile.domain.model.profilephoto.ImageData

sealed class ProfileAvatarAction {
    data object CreateAvatar : ProfileAvatarAction()
    data object DeleteAvatar : ProfileAvatarAction()
    data class UploadAvatar(val uploadUri: String, val imageData: ImageData) :
        ProfileAvatarAction()
}

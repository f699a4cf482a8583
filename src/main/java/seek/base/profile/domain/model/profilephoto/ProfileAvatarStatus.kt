/*
 * Sealed status of an avatar: waiting, done with optional id and URL, or failed.
 */
package seek.base.profile.domain.model.profilephoto

import seek.base.common.model.ErrorReason

sealed interface ProfileAvatarStatus {
    object Pending : ProfileAvatarStatus
    data class Success(val id: String?, val image128Url: String?) : ProfileAvatarStatus
    data class Failure(val errorReason: ErrorReason) : ProfileAvatarStatus
}

/*
 * Sealed ErrorDetail variants for avatar status failures, each exposing the title and message
 * given at construction. The three classes are not data classes, so their instances compare by
 * identity.
 */
package seek.base.profile.domain.model.profilephoto

import seek.base.common.model.ErrorDetail

sealed class ProfileAvatarStatusErrorDetails(
    override val title: String,
    override val message: String
) : ErrorDetail {
    class HasVirus(title: String, message: String) : ProfileAvatarStatusErrorDetails(title, message)
    class ModerationFailed(title: String, message: String) :
        ProfileAvatarStatusErrorDetails(title, message)

    class GenericError(title: String, message: String) : ProfileAvatarStatusErrorDetails(title, message)
    /**
     * A singleton that takes no arguments and passes empty strings as its title and message.
     */
    data object StatusTimedOut : ProfileAvatarStatusErrorDetails(title = "", message = "")
}

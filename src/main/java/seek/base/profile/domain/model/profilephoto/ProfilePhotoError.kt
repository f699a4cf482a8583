/*
 * Enumerates the profile photo failure reasons, each usable as an ErrorDetail.
 */
package seek.base.profile.domain.model.profilephoto

import seek.base.common.model.ErrorDetail

enum class ProfilePhotoError : ErrorDetail {
    UNSUPPORTED_FORMAT,
    IMAGE_TOO_SMALL,
    FAILED_TO_LOAD_IMAGE,
    PROCESSING_FAILED
}

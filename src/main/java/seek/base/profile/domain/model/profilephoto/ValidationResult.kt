/*
 * Models a validation outcome: success, or failure carrying one ProfilePhotoError.
 */
package seek.base.profile.domain.model.profilephoto

sealed class ValidationResult {
    data object Success : ValidationResult()
    data class Failure(val error: ProfilePhotoError) : ValidationResult()
}

/*
 * Adds read-only shortcuts on ValidationResult; JvmName fixes the Java class name that holds them.
 */
@file:JvmName("ValidationResultKt")

package seek.base.profile.domain.model.profilephoto

val ValidationResult.isSuccess: Boolean
    get() = this is ValidationResult.Success

val ValidationResult.isFailure: Boolean
    get() = this is ValidationResult.Failure

/**
 * Yields null for Success and the carried error for Failure.
 */
val ValidationResult.errorOrNull: ProfilePhotoError?
    get() = (this as? ValidationResult.Failure)?.error

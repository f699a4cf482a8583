/*
 * Reasons a location can't be added, carried by AddJobLocationResult.Error.
 */
package seek.base.onboarding.domain.usecase.joblocation

sealed class LocationError {
    data object DuplicateLocation : LocationError()

    data object MaxLimitReached : LocationError()
}

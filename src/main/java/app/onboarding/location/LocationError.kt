/*
 * Parcelable sealed set of location selection errors; each case is a singleton object, so equality
 * is by type.
 */
package app.onboarding.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LocationError : Parcelable {

    @Parcelize
    data object NoLocationSelected : LocationError()

    @Parcelize
    data object MaxLimitReached : LocationError()

    @Parcelize
    data object DuplicateLocation : LocationError()
}

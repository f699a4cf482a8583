/*
 * Holds an optional route string as screen arguments that can be written to a Parcel and rebuilt
 * from it. The string is the only value written and is read back in the same order, so a null
 * route stays null.
 */
package seek.base.onboarding.presentation.screen.profilevisibility

import android.os.Parcel
import android.os.Parcelable
import navigation.template.RouteArgs

internal data class ProfileVisibilityRouteArgs(val route: String?) : Parcelable, RouteArgs {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run { writeString(route) }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileVisibilityRouteArgs> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileVisibilityRouteArgs(parcel.readString())

            // Returns an array with every slot null, which Android fills in when it rebuilds
            // arrays of these args.
            override fun newArray(size: Int) = arrayOfNulls<ProfileVisibilityRouteArgs?>(size)
        }
    }
}

/*
 * Holds the role and location entered on a preferences form as a Parcelable value, so it can be
 * saved and restored across process or configuration changes. The validation getters are computed
 * from the stored fields and are not stored themselves. A field counts as an error only when its
 * touched flag is set and its text is blank. The error getters turn that check into either a
 * validation string resource or an empty SimpleString. writeToParcel and CREATOR must handle the
 * six fields in the same order.
 */
package seek.base.home.presentation.compose.screen.preferences

import android.os.Parcel
import android.os.Parcelable
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.home.presentation.R

sealed class RoleLocationState : MviComponent2 {
    data class HasData(
        private val roleId: String = "",
        private val roleName: String = "",
        private val locationId: String = "",
        private val location: String = "",
        private val hasRoleNameBeenTouched: Boolean = false,
        private val hasLocationNameBeenTouched: Boolean = false
    ) : RoleLocationState(), Parcelable {
        fun getRoleId(): String = roleId

        fun getRoleName(): String = roleName

        fun getLocationId(): String = locationId

        fun getLocation(): String = location

        /**
         * Errors are suppressed until the user has touched the field, so an untouched empty form
         * shows no error. For example, touched = true with roleName "  " gives true, and touched =
         * false with "" gives false.
         */
        fun isRoleNameError(): Boolean = hasRoleNameBeenTouched && getRoleName().isBlank()

        /**
         * When there is no error this returns an empty SimpleString rather than null, so callers
         * always get a StringOrRes to render.
         */
        fun getRoleNameError(): StringOrRes =
            if (isRoleNameError()) StringResource(R.string.home_insight_next_role_validation) else SimpleString("")

        fun isLocationError(): Boolean =
            hasLocationNameBeenTouched && getLocation().isBlank()

        fun getLocationError(): StringOrRes =
            if (isLocationError()) StringResource(R.string.home_insight_next_role_location_validation) else SimpleString("")

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The fields are written in a fixed order, with booleans stored as 1 or 0 ints.
         * createFromParcel reads them back in that same order, so reordering either side breaks
         * restoration.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(roleId)
                writeString(roleName)
                writeString(locationId)
                writeString(location)
                writeInt(if (hasRoleNameBeenTouched) 1 else 0)
                writeInt(if (hasLocationNameBeenTouched) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<HasData> {
            override fun createFromParcel(parcel: Parcel): HasData {
                return with(parcel) {
                    // readString()!! throws if a null string is read. writeToParcel only ever
                    // writes the non-null String fields, so a Parcel produced by it satisfies
                    // this. Any value other than 0 read back is treated as true.
                    HasData(
                        roleId = readString()!!,
                        roleName = readString()!!,
                        locationId = readString()!!,
                        location = readString()!!,
                        hasRoleNameBeenTouched = readInt() != 0,
                        hasLocationNameBeenTouched = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<HasData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

package seek.base.profile.presentation.xml

import androidx.annotation.StringRes

/**
 * A section of the profile landing: its heading.
 */
interface ProfileLandingContract {
    @get:StringRes
    val titleRes: Int
}

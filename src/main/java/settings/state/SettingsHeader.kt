package settings.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The top of the settings page: a sign-in button when signed out, a sign-out one when signed in.
 */
@Parcelize
data class SettingsHeader(
    val isSignedIn: Boolean,
) : Parcelable

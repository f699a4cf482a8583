package app.profile.insights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An employer's activity on the profile as the insights list it: what happened, who did it, when.
 */
@Parcelize
data class ProfileActivity(
    val sourceLabel: String,
    val description: String,
    val date: String,
) : Parcelable

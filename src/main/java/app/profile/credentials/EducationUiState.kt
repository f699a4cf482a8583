package app.profile.credentials

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** UI data for a single education entry */
@Parcelize
data class EducationUiState(
    val name: String?,
    val institute: String? = null,
    val completionLabel: String? = null,
    val highlights: String? = null,
    val verified: Boolean = false
) : Parcelable

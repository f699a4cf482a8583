package app.profile.credentials

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI data for a single licence/certification.
 * @param name Name of the licence/certification.
 * @param description Secondary text shown in the UI.
 * @param issuingOrganisation Authority that issued the licence/certification.
 * @param verified Whether the licence/certification is verified.
 */
@Parcelize
data class LicenceUiState(
    val name: String?,
    val description: String? = null,
    val issuingOrganisation: String? = null,
    val verified: Boolean = false
) : Parcelable

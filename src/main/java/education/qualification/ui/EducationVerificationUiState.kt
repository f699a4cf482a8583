/*
 * Holds whether a qualification is verified, with optional links for deleting or managing that
 * verification, which are null by default.
 */
package education.qualification.ui

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class EducationVerificationUiState(
    val isVerified: Boolean,
    val deleteVerificationUrl: String? = null,
    val manageVerificationUrl: String? = null
) : MviComponent2

/*
 * Parcelable snapshot of the next-role summary: nullable display texts for each preference, a
 * right-to-work verified flag, and a nested classification state that is never null.
 */
package seek.base.profile.presentation.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes

@Parcelize
data class NextRoleLandingUiState(
    val availability: String?,
    val preferredWorkTypes: StringOrRes?,
    val preferredLocations: StringOrRes?,
    val rightToWork: StringOrRes?,
    val rightToWorkIsVerified: Boolean,
    val salaryExpectation: StringOrRes?,
    val classificationOfInterestUiState: ClassificationOfInterestUiState
) : Parcelable

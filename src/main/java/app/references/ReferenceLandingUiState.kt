/*
 * Holds reference checks and references with two flags, so the whole state can be saved in a
 * Bundle as a Parcelable; the bottom-sheet flag starts false.
 */
package app.references

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.profile.domain.model.references.Reference
import seek.base.profile.domain.model.references.ReferenceCheck

@Parcelize
data class ReferenceLandingUiState(
    val referenceChecks: List<ReferenceCheck>,
    val references: List<Reference>,
    val showAddReferenceBottomSheet: Boolean = false,
    val isReferencesEmptyStateEnabled: Boolean
) : Parcelable

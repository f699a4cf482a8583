/*
 * Holds the course and institution names as structured ontology data, each paired with its own
 * optional error, plus verified credentials and whether their overflow menu is open. Defaults give
 * no errors, no credentials and a closed menu.
 */
package education.qualification.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.ontology.presentation.ParcelableOntologyStructuredData

@Parcelize
data class EducationNameUiState(
    val courseName: ParcelableOntologyStructuredData,
    val courseNameError: StringOrRes? = null,
    val institutionName: ParcelableOntologyStructuredData,
    val institutionNameError: StringOrRes? = null,
    val verifiedCredentials: List<VerifiedCredential> = emptyList(),
    val isVerifiedOverflowMenuExpanded: Boolean = false
) : MviComponent2, Parcelable

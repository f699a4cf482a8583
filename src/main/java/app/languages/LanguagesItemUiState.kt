/*
 * UI state for one language row. It is Parcelable because DeleteDialog holds one and is parcelized
 * itself.
 */
package app.languages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.braid.compose.components.BraidMenuItem

@Parcelize
data class LanguagesItemUiState(
    val id: String,
    val name: ParcelableOntologyStructuredData,
    val overflowMenuItems: List<BraidMenuItem>,
    val isLoading: Boolean,
) : Parcelable

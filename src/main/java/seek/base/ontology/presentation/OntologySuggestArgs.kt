package seek.base.ontology.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import seek.base.core.presentation.extension.StringOrRes
import seek.base.ontology.domain.model.OntologyType

/**
 * What an ontology suggest screen searches: the ontology, the hint of its field and what it shows
 * when nothing matches.
 */
@Parcelize
data class OntologySuggestArgs(
    val ontologyType: OntologyType,
    val hintLabel: @RawValue StringOrRes,
    val emptyState: OntologySuggestEmptyState,
) : Parcelable

/**
 * The text an ontology suggest screen shows when nothing matches.
 */
@Parcelize
data class OntologySuggestEmptyState(
    val emptyText: @RawValue StringOrRes,
) : Parcelable

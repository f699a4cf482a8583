package seek.base.ontology.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import navresult.PickerResultBase
import seek.base.ontology.domain.model.OntologyType

/**
 * Handed back to the caller on close; id and text are nullable. Parcelable, as it is kept in the
 * caller's saved state.
 */
@Parcelize
data class OntologyItemResult(
    val type: OntologyType,
    val id: String?,
    val text: String?,
    val extra: String? = null
) : PickerResultBase, Parcelable

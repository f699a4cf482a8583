package seek.base.ontology.presentation

import java.io.Serializable
import navresult.PickerResultBase
import seek.base.ontology.domain.model.OntologyType

/**
 * Handed back to the caller on close (kept in its saved state, so Serializable); id and text are
 * nullable.
 */
data class OntologyItemResult(
    val type: OntologyType,
    val id: String?,
    val text: String?,
    val extra: String? = null
) : PickerResultBase, Serializable

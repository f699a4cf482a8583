package seek.base.profile.presentation.references.xml

import seek.base.profile.domain.model.references.Reference

/**
 * A reference on the landing: who gave it, for which role, and what pressing it opens.
 */
class ReferenceItemViewModel(
    val reference: Reference,
    private val onClick: () -> Unit,
) {
    val refereeName: String = reference.refereeFullName

    val description: String = "${reference.refereeRoleTitle}, ${reference.organisationName}"

    fun onItemClicked() = onClick()
}

/*
 * Builds the list of choices for the reference screen from the profile's reference checks. Only
 * the first check that has any references becomes a Reference item, and a DoNotIncludeReference
 * with the same id follows it. If no check has references, the list is empty. The selection comes
 * from the chosen check, or from the saved one if none is chosen.
 */
package app.apply.references

import app.result.Result2
import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.apply.domain.model.profile.ProfileApplyReferenceChecks
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.ParameterizedPluralStringResource
import seek.base.profile.domain.model.references.ReferenceCheck

fun ProfileApplyReferenceChecks.toReferenceItems(): List<ApplyReferenceState> {
    // Falls back to the saved check when nothing is selected yet. This local shadows the property
    // of the same name.
    val selectedReferenceCheck: ApplyReferenceCheck? = selectedReferenceCheck ?: savedReferenceCheck
    val savedReferenceCheck = selectedReferenceCheck?.referenceCheckId.orEmpty()
    val savedReferenceCheckIsIncluded = Result2.of(selectedReferenceCheck?.isIncluded)
    // Only the first reference check with references is offered, followed by the "do not include" item
    val firstReferenceCheck = profileReferenceChecks?.let {
        mapReferenceChecks(it, savedReferenceCheck, savedReferenceCheckIsIncluded)
    }?.firstOrNull()
    return firstReferenceCheck?.let {
        appendItems(listOf(it), it.id, savedReferenceCheckIsIncluded)
    } ?: emptyList()
}

private fun mapReferenceChecks(
    referenceChecks: List<ReferenceCheck>,
    currentReferenceCheckId: String,
    savedReferenceCheckIsIncluded: Result2<Boolean>
): List<ApplyReferenceState> {
    return referenceChecks.mapNotNull { referenceCheck ->
        val referenceCount = referenceCheck.references.size
        if (referenceCount > 0) {
            // Selected only when this check's id matches the chosen id and the chosen check was
            // included. For example, chosen "a" with isIncluded false leaves item "a" unselected.
            ApplyReferenceState.Reference(
                id = referenceCheck.id,
                referencesCountString = ParameterizedPluralStringResource(
                    R.plurals.staged_apply_profile_references_count,
                    referenceCount,
                    listOf(referenceCount)
                ),
                isSelected = referenceCheck.id == currentReferenceCheckId &&
                        savedReferenceCheckIsIncluded.value == true
            )
        } else {
            null
        }
    }
}

private fun appendItems(
    referenceChecks: List<ApplyReferenceState>,
    referenceId: String,
    savedReferenceCheckIsIncluded: Result2<Boolean>
): List<ApplyReferenceState> {
    return referenceChecks + referenceCheckDoNotIncludeItem(referenceId, savedReferenceCheckIsIncluded)
}

/**
 * Selected whenever the chosen check's inclusion is a Success holding false, whether or not its id
 * matches the first check's id.
 */
private fun referenceCheckDoNotIncludeItem(
    currentReferenceCheckId: String,
    savedReferenceCheckIsIncluded: Result2<Boolean>
) = ApplyReferenceState.DoNotIncludeReference(
    id = currentReferenceCheckId,
    isSelected = (savedReferenceCheckIsIncluded as? Result2.Success)?.value == false
)

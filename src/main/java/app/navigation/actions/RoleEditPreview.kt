/*
 * Holds one fixed RoleEditState.Page filled with sample text and dates, with every error, the
 * dialog and every flag cleared, so the form can be rendered without live data.
 */
package app.navigation.actions

import date.CompletionDate2
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.presentation.R

object RoleEditPreview {
    /**
     * Built once, when the object is first accessed; because Page is a data class, callers can
     * copy it with a few fields changed to show other states.
     */
    val previewState = RoleEditState.Page(
        roleActionType = R.string.profile_work_history_add_title,
        roleTitle = ParcelableOntologyStructuredData(null, "Journalist"),
        roleTitleError = null,
        companyName = ParcelableOntologyStructuredData(null, "Daily Planet"),
        companyNameError = null,
        startDate = CompletionDate2(1772, null),
        startDateError = null,
        isStillInRole = false,
        endDate = CompletionDate2(2005, 2),
        endDateError = null,
        description = "Clark Kent is a journalist at the Daily Planet, where he covers various stories and events. He is known for his dedication to uncovering the truth and reporting it accurately.",
        descriptionError = null,
        dialog = null,
        isErrored = false,
        showDelete = false,
        isLoading = false,
        isSaveVisible = false
    )
}

package seek.base.profile.domain.model.qualifications

import seek.base.ontology.domain.model.OntologyStructuredData

/**
 * A change to the education: a qualification added, updated or deleted. A finished one carries its
 * completion year; one under way its expected completion.
 */
sealed class MutateQualificationInput {
    data class Add(
        val name: OntologyStructuredData,
        val institute: OntologyStructuredData,
        val completed: Boolean,
        val completionDate: YearWithNullableMonth?,
        val highlights: String?,
    ) : MutateQualificationInput()

    data class Update(
        val id: String,
        val name: OntologyStructuredData,
        val institute: OntologyStructuredData,
        val completed: Boolean,
        val completionDate: YearWithNullableMonth?,
        val highlights: String?,
    ) : MutateQualificationInput()

    data class Delete(val id: String) : MutateQualificationInput()
}

/**
 * What the candidate does with a qualification read from a resume: keeps it on the profile, or
 * rejects it.
 */
sealed class MutateUnconfirmedQualificationInput {
    data class Confirm(val qualification: Qualification.UnconfirmedQualification) : MutateUnconfirmedQualificationInput()

    data class Reject(val id: String) : MutateUnconfirmedQualificationInput()
}

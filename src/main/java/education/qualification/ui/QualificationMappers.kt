/*
 * Converts between the education page state and domain qualifications in both directions, and also
 * supplies the page's validation checks. Saving builds a confirmed or unconfirmed qualification
 * from the page, and creates a random id when the page has none. Loading maps a qualification back
 * into a page, taking verification links and credential rows only from confirmed qualifications.
 * Ontology names and completion dates pass through small private converters that copy each field
 * across.
 */
package education.qualification.ui

import date.CompletionDate2
import java.util.UUID
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.ontology.presentation.ParcelableOntologyStructuredData
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.qualifications.Qualification.ConfirmedQualification
import seek.base.profile.domain.model.qualifications.Qualification.UnconfirmedQualification
import seek.base.profile.domain.model.qualifications.QualificationVerificationStatus
import seek.base.profile.domain.model.qualifications.YearWithNullableMonth
import seek.base.profile.presentation.education.types.OperationType

/**
 * Only the name section decides completeness; the completion and highlights sections are not
 * checked.
 */
fun EducationUiState.Page.hasAllRequiredFieldsFilled(): Boolean {
    return nameUiState.hasAllRequiredFieldsFilled()
}

fun EducationUiState.Page.hasError(): Boolean {
    // verified qualifications only validate the highlights
    if(verificationUiState.isVerified)
        return highlightsUiState.hasError()
    // For an unverified entry, an error in any of the three sections marks the page as failing.
    return nameUiState.hasError() || completionUiState.hasError() || highlightsUiState.hasError()
}

/**
 * A null qualificationId means a new entry, so a UUID is created, and each call on such a page
 * yields a different id. experienceId is always an empty string.
 */
fun toUnconfirmedQualification(pageState: EducationUiState.Page) =
    UnconfirmedQualification(
        id = pageState.qualificationId ?: generateId(),
        qualificationName = pageState.nameUiState.courseName.toStructuredData(),
        institute = pageState.nameUiState.institutionName.toStructuredData(),
        completed = pageState.completionUiState.isCompleted,
        completionDate = pageState.completionUiState.completionDate?.let { toYearWithNullableMonth(it) },
        experienceId = "",
        highlights = pageState.highlightsUiState.courseHighlights
    )

/**
 * Uses the same field mapping as toUnconfirmedQualification and differs only in the subtype it
 * builds, so a change to one mapping usually belongs in both.
 */
fun toConfirmedQualification(pageState: EducationUiState.Page) =
    ConfirmedQualification(
        id = pageState.qualificationId ?: generateId(),
        qualificationName = pageState.nameUiState.courseName.toStructuredData(),
        institute = pageState.nameUiState.institutionName.toStructuredData(),
        completed = pageState.completionUiState.isCompleted,
        completionDate = pageState.completionUiState.completionDate?.let { toYearWithNullableMonth(it) },
        experienceId = "",
        highlights = pageState.highlightsUiState.courseHighlights
    )

/**
 * Blank starting page: both names have no ontology id and empty text, the entry is unverified and
 * not completed, and there is no date or highlights. dialog and isLoading keep their defaults of
 * null and false.
 */
fun createEmptyPageState(operationType: OperationType): EducationUiState.Page {
    return EducationUiState.Page(
        operationType = operationType,
        qualificationId = null,
        verificationUiState = EducationVerificationUiState(isVerified = false),
        nameUiState = EducationNameUiState(courseName = ParcelableOntologyStructuredData(
            ontologyId = null,
            text = ""
        ), institutionName = ParcelableOntologyStructuredData(
            ontologyId = null,
            text = ""
        )),
        completionUiState = EducationCompletionUiState(isCompleted = false, completionDate = null),
        highlightsUiState = EducationHighlightsUiState(courseHighlights = null),
    )
}

fun Qualification.toPageState(operationType: OperationType): EducationUiState.Page {
    // The flag comes from qualificationStatus(), which is separate from the ConfirmedQualification
    // casts that supply the links and credentials below.
    val isVerifiedQualification =
        this.qualificationStatus() == QualificationVerificationStatus.VERIFIED
    return EducationUiState.Page(
        operationType = operationType,
        qualificationId = this.id,
        verificationUiState = EducationVerificationUiState(
            isVerified = isVerifiedQualification,
            deleteVerificationUrl = (this as? ConfirmedQualification)?.credential?.deleteVerificationUrl,
            manageVerificationUrl = (this as? ConfirmedQualification)?.credential?.manageVerificationUrl,
        ),
        nameUiState = EducationNameUiState(
            courseName = this.qualificationName.toOntologyPresentation(),
            institutionName = this.institute.toOntologyPresentation(),
            verifiedCredentials = (this as? ConfirmedQualification)?.let {
                // A confirmed qualification with no credential or no credential info, or any
                // unconfirmed qualification, yields an empty list. Each credential info entry
                // becomes one VerifiedCredential built from its name and values.
                it.credential?.credentialInfo?.map { cred ->
                    VerifiedCredential(cred.name, cred.values)
                }
            } ?: emptyList())
        ,
        completionUiState = EducationCompletionUiState(
            isCompleted = this.completed,
            completionDate = this.completionDate?.let { completionDate ->
                CompletionDate2(
                    year = completionDate.year,
                    month = completionDate.month
                )
            }
        ),
        highlightsUiState = EducationHighlightsUiState(
            courseHighlights = this.highlights
        )
    )
}

/**
 * Copies the year and month positionally, the reverse of the CompletionDate2 construction in
 * toPageState.
 */
private fun toYearWithNullableMonth(completionDate: CompletionDate2): YearWithNullableMonth {
    return YearWithNullableMonth(
        completionDate.year,
        completionDate.month,
    )
}

/**
 * Copies ontologyId and text unchanged; together with toOntologyPresentation, a round trip keeps
 * both fields.
 */
private fun ParcelableOntologyStructuredData.toStructuredData(): OntologyStructuredData {
    return OntologyStructuredData(
        this.ontologyId,
        this.text,
    )
}

private fun OntologyStructuredData.toOntologyPresentation(): ParcelableOntologyStructuredData {
    return ParcelableOntologyStructuredData(
        this.ontologyId,
        this.text,
    )
}

/**
 * Creates a random version 4 UUID in its standard string form.
 */
private fun generateId() = UUID.randomUUID().toString()

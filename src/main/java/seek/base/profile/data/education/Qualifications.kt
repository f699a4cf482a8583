package seek.base.profile.data.education

import androidx.annotation.Keep
import seek.base.ontology.data.model.OntologyStructuredData
import seek.base.ontology.data.model.convertToDomain
import seek.base.profile.data.common.verification.Credential
import seek.base.profile.data.common.verification.CredentialInfoItem
import seek.base.profile.data.graphql.fragment.EducationFragment
import seek.base.profile.domain.model.qualifications.Qualification
import verification.toCommonCredentialExpiryStatus
import verification.toDomainCredential

/**
 * A completion date: the year, and the month when one was given.
 */
@Keep
data class YearWithNullableMonth(
    val year: Int,
    val month: Int?,
)

/**
 * A confirmed qualification as the profile API returns it; credential is set when it was verified.
 */
@Keep
data class ConfirmedQualification(
    val id: String,
    val qualificationName: OntologyStructuredData,
    val institute: OntologyStructuredData,
    val completed: Boolean,
    val completionDate: YearWithNullableMonth?,
    val formattedCompletion: String,
    val highlights: String?,
    val verificationUrl: String?,
    val credential: Credential?,
)

/**
 * A qualification read from a resume, still to confirm, as the profile API returns it.
 */
@Keep
data class UnconfirmedQualification(
    val id: String,
    val qualificationName: OntologyStructuredData,
    val institute: OntologyStructuredData,
    val completed: Boolean,
    val completionDate: YearWithNullableMonth?,
    val formattedCompletion: String,
    val highlights: String?,
)

/**
 * Credential is always null here, whatever the fragment holds, so a qualification mapped from the
 * fragment reaches the domain with no credential. The completion date is copied with its month
 * possibly null.
 */
fun EducationFragment.Qualification.toConfirmedQualification(): ConfirmedQualification = ConfirmedQualification(
    id = id,
    qualificationName = OntologyStructuredData(name.ontologyId, name.text),
    institute = OntologyStructuredData(institute.ontologyId, institute.text),
    completed = completed,
    completionDate = completionDate?.let { YearWithNullableMonth(it.year, it.month) },
    formattedCompletion = formattedCompletion,
    highlights = highlights,
    verificationUrl = verificationUrl,
    credential = null,
)

/**
 * There is no credential or verification URL here; the month stays nullable, as in the confirmed
 * mapping.
 */
fun EducationFragment.UnconfirmedQualification.toUnconfirmedQualification(): UnconfirmedQualification = UnconfirmedQualification(
    id = id,
    qualificationName = OntologyStructuredData(name.ontologyId, name.text),
    institute = OntologyStructuredData(institute.ontologyId, institute.text),
    completed = completed,
    completionDate = completionDate?.let { YearWithNullableMonth(it.year, it.month) },
    formattedCompletion = formattedCompletion,
    highlights = highlights,
)

/**
 * A null completionDate or credential stays null; formattedCompletion and highlights are copied
 * unchanged.
 */
fun ConfirmedQualification.toDomainConfirmedQualification(): Qualification.ConfirmedQualification =
    Qualification.ConfirmedQualification(
        id = id,
        qualificationName = qualificationName.convertToDomain(),
        institute = institute.convertToDomain(),
        completed = completed,
        completionDate = completionDate?.toDomainYearWithNullableMonth(),
        formattedCompletion = formattedCompletion,
        highlights = highlights,
        credential = credential?.toDomainCredential(),
        verificationUrl = verificationUrl,
    )

fun UnconfirmedQualification.toDomainUnconfirmedQualification(): Qualification.UnconfirmedQualification =
    Qualification.UnconfirmedQualification(
        id = id,
        qualificationName = qualificationName.convertToDomain(),
        institute = institute.convertToDomain(),
        completed = completed,
        completionDate = completionDate?.toDomainYearWithNullableMonth(),
        formattedCompletion = formattedCompletion,
        highlights = highlights,
    )

/**
 * Copies year and month across, so a null month survives the trip. The names are written out
 * because both types are called YearWithNullableMonth.
 */
fun YearWithNullableMonth.toDomainYearWithNullableMonth() =
    seek.base.profile.domain.model.qualifications.YearWithNullableMonth(year = year, month = month)

fun seek.base.profile.domain.model.qualifications.YearWithNullableMonth.toDataYearWithNullableMonth() =
    YearWithNullableMonth(year = year, month = month)

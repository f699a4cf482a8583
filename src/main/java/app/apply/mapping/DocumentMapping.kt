/*
 * Maps apply and profile data-layer models into their domain counterparts: file and written
 * documents, the most recent role, virus scan status, ontology data, profile visibility options,
 * and unconfirmed roles and qualifications. Nested values are converted by calling the smaller
 * mappers here. For example, toUnconfirmedDataCompleted calls toUnconfirmedRole and
 * toUnconfirmedQualification, and those call toOntologyStructuredData and toYearWithNullableMonth.
 * Types that share a simple name in both layers are told apart by their fully qualified names.
 * File documents get default values when the flags or the scan status are missing.
 */
package app.apply.mapping

import seek.base.apply.data.model.document.ApplyDocumentInfo
import seek.base.apply.data.model.document.ApplyUploadDocumentInfo
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.document.WrittenDocument
import seek.base.apply.domain.model.profile.MostRecentRole
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.profile.data.careerhistory.UnconfirmedRole
import seek.base.profile.data.education.UnconfirmedQualification
import seek.base.profile.data.education.YearWithNullableMonth
import seek.base.profile.data.resumes.VirusScanStatus
import seek.base.profile.domain.model.ProfileVisibilityOption
import seek.base.profile.domain.model.UnconfirmedData
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.role.Role

internal fun ApplyDocumentInfo.toFileDocument(isDefault: Boolean): FileDocument {
    // A missing scan status becomes PENDING. isRecentUpload and hasSensitiveDataInfo are true only
    // when the data value is exactly true, so null maps to false. errorState and localFileUri are
    // filled only when the receiver is an ApplyUploadDocumentInfo, and are null for any other
    // ApplyDocumentInfo.
    return FileDocument(
        guid = guid,
        self = self,
        id = id,
        fileName = fileName,
        null,
        blobUri = blobUri,
        isDefaultSelection = isDefault,
        virusScanStatus = virusScanStatus?.toDocumentVirusScanStatus() ?: seek.base.documents.domain.model.VirusScanStatus.PENDING,
        isRecentUpload = isRecentUpload == true,
        hasSensitiveDataInfo = hasSensitiveDataInfo == true,
        errorState = (this as? ApplyUploadDocumentInfo)?.errorState,
        localFileUri = (this as? ApplyUploadDocumentInfo)?.localFileUri
    )
}

internal fun seek.base.apply.data.model.document.WrittenDocument.toWrittenDocument(): WrittenDocument {
    return WrittenDocument(
        guid = guid,
        self = self,
        writtenText = writtenText,
    )
}

/**
 * Flattens the nested timeInRole into separate started and finished fields. toDataMostRecentRole
 * in ModelMapper nests them back.
 */
internal fun seek.base.apply.data.model.profile.MostRecentRole.toMostRecentRole(): MostRecentRole {
    return MostRecentRole(
        companyName = companyName,
        jobTitle = jobTitle,
        started = timeInRole.started,
        finished = timeInRole.finished,
        isNewToWorkforce = isNewToWorkforce,
    )
}

internal fun VirusScanStatus.toDocumentVirusScanStatus(): seek.base.documents.domain.model.VirusScanStatus {
    // The when has no else branch and covers all three data statuses. If a new enum constant is
    // added, this stops compiling until that constant is mapped.
    return when (this) {
        VirusScanStatus.PENDING -> seek.base.documents.domain.model.VirusScanStatus.PENDING
        VirusScanStatus.HASVIRUS -> seek.base.documents.domain.model.VirusScanStatus.HASVIRUS
        VirusScanStatus.OK -> seek.base.documents.domain.model.VirusScanStatus.OK
    }
}

/**
 * The data field ontologyId stays the domain ontologyId.
 */
internal fun seek.base.ontology.data.model.OntologyStructuredData.toOntologyStructuredData(): OntologyStructuredData {
    return OntologyStructuredData(
        ontologyId = ontologyId,
        text = text
    )
}

internal fun seek.base.profile.data.profilevisibility.ProfileVisibilityOption.toProfileVisibilityOption(): ProfileVisibilityOption {
    return ProfileVisibilityOption(
        id = id,
        name = name,
        description = description
    )
}

/**
 * Only the completed variant of UnconfirmedData is mapped. Roles and qualifications are converted
 * element by element in list order, so empty lists stay empty.
 */
internal fun seek.base.profile.data.common.unconfirmeddata.UnconfirmedData.UnconfirmedDataCompleted.toUnconfirmedDataCompleted(): UnconfirmedData.UnconfirmedDataCompleted {
    return UnconfirmedData.UnconfirmedDataCompleted(
        roles = roles.map { it.toUnconfirmedRole() },
        qualifications = qualifications.map { it.toUnconfirmedQualification() }
    )
}

internal fun UnconfirmedRole.toUnconfirmedRole(): Role.UnconfirmedRole {
    // Title and company are always converted. Seniority is converted only when present and
    // otherwise stays null. from, to and achievements are passed through unchanged.
    return Role.UnconfirmedRole(
        id = id,
        title = title.toOntologyStructuredData(),
        seniority = seniority?.toOntologyStructuredData(),
        company = company.toOntologyStructuredData(),
        from = from,
        to = to,
        achievements = achievements
    )
}

internal fun UnconfirmedQualification.toUnconfirmedQualification(): Qualification.UnconfirmedQualification {
    // completionDate stays null when absent. Otherwise its year and month are carried over by
    // toYearWithNullableMonth, and the month may itself be null.
    return Qualification.UnconfirmedQualification(
        id = id,
        qualificationName = qualificationName.toOntologyStructuredData(),
        institute = institute.toOntologyStructuredData(),
        completed = completed,
        completionDate = completionDate?.toYearWithNullableMonth(),
        formattedCompletion = formattedCompletion,
        highlights = highlights
    )
}

internal fun YearWithNullableMonth.toYearWithNullableMonth(): seek.base.profile.domain.model.qualifications.YearWithNullableMonth {
    return seek.base.profile.domain.model.qualifications.YearWithNullableMonth(
        year = year,
        month = month
    )
}

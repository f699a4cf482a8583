/*
 * Maps apply and profile domain models back into data-layer models, the reverse of the mappers in
 * DocumentMapping. File documents become upload info or resume records, and a generic document
 * becomes a data Document addressed by a uri. Role, qualification, questionnaire answer and
 * visibility models are rebuilt field by field, with ontology values going through convertToData
 * and completion dates through toDataYearWithNullableMonth. Unlike the data-to-domain side, the
 * upload info mapper requires a blob uri.
 */
package app.apply.mapping

import seek.base.apply.data.model.document.ApplyUploadDocumentInfo
import seek.base.apply.data.model.document.Document
import seek.base.apply.data.model.document.Resume
import seek.base.apply.data.model.profile.MostRecentRole
import seek.base.apply.data.model.profile.TimeInRole
import seek.base.apply.data.model.rolerequirement.Answer
import seek.base.apply.data.model.rolerequirement.QuestionnaireAnswer
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.model.document.WrittenDocument
import seek.base.documents.domain.model.VirusScanStatus
import seek.base.ontology.data.model.convertToData
import seek.base.profile.data.careerhistory.UnconfirmedRole
import seek.base.profile.data.education.UnconfirmedQualification
import seek.base.profile.data.education.toDataYearWithNullableMonth
import seek.base.profile.data.profilevisibility.ProfileVisibilityOption
import seek.base.profile.domain.model.qualifications.Qualification
import seek.base.profile.domain.model.role.Role

/**
 * checkNotNull throws IllegalStateException with the message below when blobUri is null, so call
 * this only for documents that already have a blob uri.
 */
fun FileDocument.toApplyUploadDocumentInfo(): ApplyUploadDocumentInfo {
    return ApplyUploadDocumentInfo(
        self = self,
        guid = guid,
        id = id,
        fileName = fileName,
        blobUri = checkNotNull(blobUri) { "unexpected null blob uri" },
        virusScanStatus = when (virusScanStatus) {
            // Each domain scan status maps to the data constant of the same name. A null status
            // stays null here, whereas toFileDocument turns a missing status into PENDING.
            VirusScanStatus.PENDING -> seek.base.profile.data.resumes.VirusScanStatus.PENDING
            VirusScanStatus.HASVIRUS -> seek.base.profile.data.resumes.VirusScanStatus.HASVIRUS
            VirusScanStatus.OK -> seek.base.profile.data.resumes.VirusScanStatus.OK
            null -> null
        },
        isRecentUpload = isRecentUpload,
        errorState = errorState,
        localFileUri = localFileUri
    )
}

fun seek.base.apply.domain.model.document.Document.toDataDocument(): Document? {
    // A file document is sent with its blobUri as self and no text. A written document keeps its
    // own self and text. Any other Document subtype yields null.
    return when (this) {
        is FileDocument -> Document(self = blobUri, writtenText = null)
        is WrittenDocument -> Document(
            self = self,
            writtenText = writtenText
        )
        else -> null
    }
}

fun FileDocument.toResume(): Resume {
    // Only id, guid, blobUri and the two flags are passed; fileName, scan status, error state and
    // local uri are not carried into the Resume.
    return Resume(
        id = id,
        guid = guid,
        blobUri = blobUri,
        recentUpload = isRecentUpload,
        hasSensitiveDataInfo = hasSensitiveDataInfo
    )
}

fun seek.base.apply.domain.model.profile.MostRecentRole.toDataMostRecentRole(): MostRecentRole {
    // Reverses toMostRecentRole by nesting started and finished back into a TimeInRole.
    return MostRecentRole(
        companyName = companyName,
        jobTitle = jobTitle,
        timeInRole = TimeInRole(
            started = started,
            finished = finished
        ),
        isNewToWorkforce = isNewToWorkforce
    )
}

fun seek.base.apply.domain.model.rolerequirement.QuestionnaireAnswer.toDataQuestionnaireAnswer(): QuestionnaireAnswer {
    return QuestionnaireAnswer(
        questionId = this.questionId,
        answers = this.answers.map {
            Answer(
                id = it.id,
                text = it.text,
                uri = it.uri
            )
        }
    )
}

fun Role.UnconfirmedRole.toDataUnconfirmedRole(): UnconfirmedRole {
    // Mirrors toUnconfirmedRole: title and company are always converted, and seniority is
    // converted only when present.
    return UnconfirmedRole(
        id = id,
        title = title.convertToData(),
        seniority = seniority?.convertToData(),
        company = company.convertToData(),
        from = from,
        to = to,
        achievements = achievements
    )
}

fun Qualification.UnconfirmedQualification.toDataUnconfirmedQualification(): UnconfirmedQualification {
    // A null completionDate stays null. Otherwise the date goes through
    // toDataYearWithNullableMonth, the reverse of toYearWithNullableMonth.
    return UnconfirmedQualification(
        id = id,
        qualificationName = qualificationName.convertToData(),
        institute = institute.convertToData(),
        completed= completed,
        completionDate = completionDate?.toDataYearWithNullableMonth(),
        formattedCompletion = formattedCompletion,
        highlights = highlights,
    )
}

fun seek.base.profile.domain.model.ProfileVisibilityOption.toDataProfileVisibilityOption(): ProfileVisibilityOption {
    // Carries the same three fields that toProfileVisibilityOption reads, so mapping there and
    // back keeps id, name and description.
    return ProfileVisibilityOption(
        id = id,
        name = name,
        description = description
    )
}

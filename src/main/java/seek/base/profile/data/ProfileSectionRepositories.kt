/*
 * Turns profile edits into GraphQL mutations sent through the shared GraphqlClient. Each
 * repository handles one section in its update call, which runs inside withSeekDispatcher. A null
 * delta never reaches the network: repositories taking sealed inputs map it to Unit in their when,
 * and the rest return before dispatching. The private extensions at the end convert domain values
 * (ontology data, year-months, completion dates) into GraphQL input types, and
 * Optional.presentIfNotNull leaves a field absent whenever its value is null. ResumesRepository
 * also uploads files in a fixed order: fetch the upload form data, read the file through the
 * ContentResolver, PUT its bytes with OkHttp, then ask the server to process the upload.
 */
package seek.base.profile.data

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.unconfirmed.toQualificationRejection
import app.unconfirmed.toRejectUnconfirmedDataInput
import com.apollographql.apollo3.api.Optional
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.common.threading.withSeekDispatcher
import seek.base.common.time.SeekYearMonth
import seek.base.core.data.network.client.GraphqlClient
import seek.base.documents.data.graphql.DocumentUploadFormDataQuery
import seek.base.documents.data.graphql.ProcessDocumentUploadMutation
import seek.base.documents.domain.model.DocumentType
import seek.base.graphql.data.type.AddQualificationInput
import seek.base.graphql.data.type.ProcessDocumentUploadInput
import seek.base.graphql.data.type.DeleteLanguageProficiencyInput
import seek.base.graphql.data.type.DeleteLicenceInput
import seek.base.graphql.data.type.DeleteQualificationInput
import seek.base.graphql.data.type.DeleteRoleInput
import seek.base.graphql.data.type.MonthYearInput
import seek.base.graphql.data.type.OntologyStructuredDataInput
import seek.base.graphql.data.type.SetDefaultResumeInput
import seek.base.graphql.data.type.UpdateLanguageProficiencyInput
import seek.base.graphql.data.type.UpdateLicenceInput
import seek.base.graphql.data.type.UpdateQualificationInput
import seek.base.graphql.data.type.UpdateRoleInput
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.profile.data.graphql.AddQualificationMutation
import seek.base.profile.data.graphql.DeleteLanguageProficiencyMutation
import seek.base.profile.data.graphql.DeleteLicenceMutation
import seek.base.profile.data.graphql.DeleteQualificationMutation
import seek.base.profile.data.graphql.DeleteResumeMutation
import seek.base.profile.data.graphql.DeleteRoleMutation
import seek.base.profile.data.graphql.RejectUnconfirmedDataMutation
import seek.base.profile.data.graphql.SetDefaultResumeMutation
import seek.base.profile.data.graphql.UpdateLanguageProficiencyMutation
import seek.base.profile.data.graphql.UpdateLicenceMutation
import seek.base.profile.data.graphql.UpdateQualificationMutation
import seek.base.profile.data.graphql.UpdateRoleMutation
import seek.base.profile.domain.model.DeleteResumeInput
import seek.base.profile.domain.model.languages.LanguageProficiency
import seek.base.profile.domain.model.licences.SaveLicenceInput
import seek.base.profile.domain.model.qualifications.MutateQualificationInput
import seek.base.profile.domain.model.qualifications.MutateUnconfirmedQualificationInput
import seek.base.profile.domain.model.qualifications.YearWithNullableMonth
import seek.base.profile.domain.model.resume.MutateResumeInput
import seek.base.profile.domain.model.role.MutateRoleInput

/**
 * The career history's roles: saved (a new one without an id) or deleted.
 */
class RolesRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, MutateRoleInput> {
    /**
     * Title, company and from are always sent. Id, seniority, to and achievements go through
     * presentIfNotNull, so a Save with a null id sends the mutation with no id at all, and a null
     * to is left out.
     */
    override suspend fun update(delta: MutateRoleInput?) {
        withSeekDispatcher {
            when (delta) {
                is MutateRoleInput.Save -> graphqlClient.run(
                    UpdateRoleMutation(
                        UpdateRoleInput(
                            id = Optional.presentIfNotNull(delta.id),
                            title = delta.title.toInput(),
                            company = delta.company.toInput(),
                            seniority = Optional.presentIfNotNull(delta.seniority?.toInput()),
                            from = delta.from.toInput(),
                            to = Optional.presentIfNotNull(delta.to?.toInput()),
                            achievements = Optional.presentIfNotNull(delta.achievements),
                        ),
                    ),
                )
                is MutateRoleInput.Delete -> graphqlClient.run(DeleteRoleMutation(DeleteRoleInput(delta.id)))
                // Keeps the when exhaustive over the nullable sealed input; a null delta makes no
                // request.
                null -> Unit
            }
        }
    }
}

/**
 * The education's qualifications: added, updated or deleted.
 */
class QualificationsRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, MutateQualificationInput> {
    /**
     * Add and Update send the same fields, and Update adds the required id. The completed flag
     * picks which date field is filled. Completed true with 2020 and no month sends completionYear
     * 2020 and no expected date. Completed false with 2025, month 6, sends expectedCompletionDate
     * 6/2025 and no completionYear. A null date sends neither.
     */
    override suspend fun update(delta: MutateQualificationInput?) {
        withSeekDispatcher {
            when (delta) {
                is MutateQualificationInput.Add -> graphqlClient.run(
                    AddQualificationMutation(
                        AddQualificationInput(
                            name = delta.name.toInput(),
                            institute = delta.institute.toInput(),
                            completed = delta.completed,
                            completionYear = delta.completionDate.completionYear(delta.completed),
                            expectedCompletionDate = delta.completionDate.expectedCompletion(delta.completed),
                            highlights = Optional.presentIfNotNull(delta.highlights),
                        ),
                    ),
                )
                is MutateQualificationInput.Update -> graphqlClient.run(
                    UpdateQualificationMutation(
                        UpdateQualificationInput(
                            id = delta.id,
                            name = delta.name.toInput(),
                            institute = delta.institute.toInput(),
                            completed = delta.completed,
                            completionYear = delta.completionDate.completionYear(delta.completed),
                            expectedCompletionDate = delta.completionDate.expectedCompletion(delta.completed),
                            highlights = Optional.presentIfNotNull(delta.highlights),
                        ),
                    ),
                )
                is MutateQualificationInput.Delete -> graphqlClient.run(DeleteQualificationMutation(DeleteQualificationInput(delta.id)))
                null -> Unit
            }
        }
    }
}

/**
 * Qualifications read from a resume: confirmed (saved as the candidate's own) or rejected.
 */
class UnconfirmedQualificationsRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, MutateUnconfirmedQualificationInput> {
    /**
     * Confirm goes through the same UpdateQualificationMutation used for edits, keyed by the
     * unconfirmed qualification's own id, with dates chosen by completed exactly as in
     * QualificationsRepository. Reject is turned into a rejection and then into
     * RejectUnconfirmedDataInput by the two conversion extensions before the mutation runs.
     */
    override suspend fun update(delta: MutateUnconfirmedQualificationInput?) {
        withSeekDispatcher {
            when (delta) {
                is MutateUnconfirmedQualificationInput.Confirm -> with(delta.qualification) {
                    // Inside with(delta.qualification), bare names such as id and completed read
                    // the qualification's properties, not the delta's.
                    graphqlClient.run(
                        UpdateQualificationMutation(
                            UpdateQualificationInput(
                                id = id,
                                name = qualificationName.toInput(),
                                institute = institute.toInput(),
                                completed = completed,
                                completionYear = completionDate.completionYear(completed),
                                expectedCompletionDate = completionDate.expectedCompletion(completed),
                                highlights = Optional.presentIfNotNull(highlights),
                            ),
                        ),
                    )
                }
                is MutateUnconfirmedQualificationInput.Reject -> graphqlClient.run(
                    RejectUnconfirmedDataMutation(delta.toQualificationRejection().toRejectUnconfirmedDataInput()),
                )
                null -> Unit
            }
        }
    }
}

/**
 * The licences: saved (a new one without an id).
 */
class LicencesRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, SaveLicenceInput> {
    /**
     * The elvis return skips the dispatcher entirely for a null delta. noExpiryDate is always
     * sent, taken from isNoExpiry on its own, while expiryDate, issueDate, issuingOrganisation,
     * description and id are left out when null.
     */
    override suspend fun update(delta: SaveLicenceInput?) {
        val licence = delta ?: return
        withSeekDispatcher {
            graphqlClient.run(
                UpdateLicenceMutation(
                    UpdateLicenceInput(
                        id = Optional.presentIfNotNull(licence.id),
                        name = licence.name.toInput(),
                        issuingOrganisation = Optional.presentIfNotNull(licence.issuingOrganisation),
                        issueDate = Optional.presentIfNotNull(licence.issueDate?.toInput()),
                        expiryDate = Optional.presentIfNotNull(licence.expiryDate?.toInput()),
                        noExpiryDate = licence.isNoExpiry,
                        description = Optional.presentIfNotNull(licence.description),
                    ),
                ),
            )
        }
    }
}

/**
 * Deletes the licence with the given id.
 */
class DeleteLicenceRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, String> {
    /**
     * Any non-null string, even an empty one, is sent unchanged as the id; only null skips the
     * call.
     */
    override suspend fun update(delta: String?) {
        val id = delta ?: return
        withSeekDispatcher { graphqlClient.run(DeleteLicenceMutation(DeleteLicenceInput(id))) }
    }
}

/**
 * The languages the candidate speaks: one with an empty id is added.
 */
class LanguagesRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, LanguageProficiency> {
    /**
     * takeIf turns an empty id into null, so id "" sends the mutation with the id absent, while id
     * "42" sends present("42").
     */
    override suspend fun update(delta: LanguageProficiency?) {
        val language = delta ?: return
        withSeekDispatcher {
            graphqlClient.run(
                UpdateLanguageProficiencyMutation(
                    UpdateLanguageProficiencyInput(
                        id = Optional.presentIfNotNull(language.id.takeIf { it.isNotEmpty() }),
                        name = language.name.toInput(),
                    ),
                ),
            )
        }
    }
}

/**
 * Deletes the language with the given id.
 */
class DeleteLanguageRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, String> {
    override suspend fun update(delta: String?) {
        val id = delta ?: return
        withSeekDispatcher { graphqlClient.run(DeleteLanguageProficiencyMutation(DeleteLanguageProficiencyInput(id))) }
    }
}

/**
 * Deletes a resume.
 */
class DeleteResumeRepository(private val graphqlClient: GraphqlClient) : MutableRepository<Unit, DeleteResumeInput> {
    override suspend fun update(delta: DeleteResumeInput?) {
        val input = delta ?: return
        // The GraphQL DeleteResumeInput is written out in full because the imported domain
        // DeleteResumeInput has the same simple name; only resumeId carries over.
        withSeekDispatcher { graphqlClient.run(DeleteResumeMutation(seek.base.graphql.data.type.DeleteResumeInput(input.resumeId))) }
    }
}

/**
 * Makes a resume the default one, or uploads a picked file as a new resume: the file is PUT to the
 * link of the upload form data, then handed to the server to be filed as a resume ([upload] files
 * other document types the same way).
 */
class ResumesRepository(
    private val graphqlClient: GraphqlClient,
    private val contentResolver: ContentResolver,
    private val uploadClient: OkHttpClient,
) : MutableRepository<Unit, MutateResumeInput> {
    /**
     * Each branch runs its own withSeekDispatcher block. Upload parses fileUri into a Uri and
     * uploads it with the default DocumentType.RESUME, discarding the returned id.
     */
    override suspend fun update(delta: MutateResumeInput?) {
        when (delta) {
            is MutateResumeInput.SetDefault -> withSeekDispatcher { graphqlClient.run(SetDefaultResumeMutation(SetDefaultResumeInput(delta.id))) }
            is MutateResumeInput.Upload -> withSeekDispatcher { upload(Uri.parse(delta.fileUri)) }
            null -> Unit
        }
    }

    /** Uploads the picked file ([uri]) and has the server file it as a document of [documentType]; returns its id. */
    suspend fun upload(uri: Uri, documentType: DocumentType = DocumentType.RESUME): String {
        // The form data comes first because its link is the PUT target and its id names the upload
        // later. No viewer or no form data throws DomainException with ErrorReason.Errored before
        // the file is opened.
        val form = graphqlClient.run(DocumentUploadFormDataQuery()).viewer?.documentUploadFormData
            ?: throw DomainException(ErrorReason.Errored())
        // The whole file is read into memory and the stream is closed by use. A null stream from
        // openInputStream throws the same Errored DomainException.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw DomainException(ErrorReason.Errored())
        // The media type comes from the ContentResolver. When it is unknown or fails to parse,
        // toMediaTypeOrNull gives null and the body has no content type.
        val body = bytes.toRequestBody(contentResolver.getType(uri)?.toMediaTypeOrNull())
        // execute blocks until the PUT completes, and use closes the response. Any status outside
        // 200..299 throws, so the process mutation below runs only after the bytes were accepted.
        uploadClient.newCall(Request.Builder().url(form.link).put(body).build()).execute().use { response ->
            if (!response.isSuccessful) throw DomainException(ErrorReason.Errored())
        }
        // documentType.name is the enum constant's name, for example RESUME for the default. The
        // form's id and link are passed along with the file name.
        val input = ProcessDocumentUploadInput(form.id, fileName(uri), documentType.name, form.link)
        // The mutation's response is not read.
        graphqlClient.run(ProcessDocumentUploadMutation(input))
        // The id returned is the one from the form data query, known before the upload started.
        return form.id
    }

    private fun fileName(uri: Uri): String =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            cursor.takeIf { it.moveToFirst() }?.getString(0)
        } ?: uri.lastPathSegment.orEmpty()
}

/**
 * Text is always sent; ontologyId is sent only when non-null.
 */
private fun OntologyStructuredData.toInput() = OntologyStructuredDataInput(text = text, ontologyId = Optional.presentIfNotNull(ontologyId))

/**
 * monthOfYear becomes month and year stays year; no range check is made here.
 */
private fun SeekYearMonth.toInput() = MonthYearInput(month = monthOfYear, year = year)

/**
 * Sends the year only and drops the month. Completed true with 2020/3 gives present(2020); not
 * completed, or a null date, gives Absent.
 */
private fun YearWithNullableMonth?.completionYear(completed: Boolean): Optional<Int> =
    if (completed && this != null) Optional.present(year) else Optional.Absent

/**
 * Used only for unfinished qualifications. A missing month becomes 1, so an expected 2025 with no
 * month is sent as month 1, year 2025.
 */
private fun YearWithNullableMonth?.expectedCompletion(completed: Boolean): Optional<MonthYearInput> =
    if (!completed && this != null) Optional.present(MonthYearInput(month = month ?: 1, year = year)) else Optional.Absent

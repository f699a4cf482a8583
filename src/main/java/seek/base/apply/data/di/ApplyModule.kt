/*
 * Registers the apply flow's repositories and use cases with Koin. Repositories use single, so one
 * instance is shared for the container's lifetime. Use cases use factory, so a new one is built
 * for each injection and is handed the shared repository. The two repositories under the public
 * qualifiers are also bound to Repository and MutableRepository. The three document repositories
 * sit under private qualifiers and are reached here only through GetResumes, GetCoverLetters and
 * GetSelectionCriterias. SubmitApplication sits at the end and pulls in the document, question,
 * role, visibility and reference-check use cases registered above.
 */
package seek.base.apply.data.di

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import seek.base.apply.domain.usecase.GetApplySuccessDetails
import seek.base.common.domain.di.Repositories
import seek.base.recommendations.domain.usecase.GetSimilarJobs
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.scope.Scope
import seek.base.apply.data.repository.ApplicationCorrelationRepository
import seek.base.apply.data.repository.ApplicationsChangedRepository
import seek.base.apply.data.repository.AppliedJobsRepository
import seek.base.apply.data.repository.ApplyProfileVisibilityRepository
import seek.base.apply.data.repository.ApplyReferenceCheckRepository
import seek.base.apply.data.repository.JobAdvertiserDetailsRepository
import seek.base.apply.data.repository.JobApplicationDocumentsRepository
import seek.base.apply.data.repository.JobApplicationProcessRepository
import seek.base.apply.data.repository.PriorityApplyVerificationRepository
import seek.base.apply.data.repository.QuestionnaireAnswersSubmissionRepository
import seek.base.apply.data.repository.rolerequirements.QuestionsRepository
import seek.base.apply.domain.model.document.Document
import seek.base.apply.domain.model.document.FileDocument
import seek.base.apply.domain.usecase.GetApplicationStages
import seek.base.apply.domain.usecase.GetApplicationSteps
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.apply.domain.usecase.GetJobAdvertiserDetails
import seek.base.apply.domain.usecase.GetJobApplicationDetails
import seek.base.apply.domain.usecase.PublishApplicationsChanged
import seek.base.apply.domain.usecase.SubmitApplication
import seek.base.apply.domain.usecase.appliedjobs.AppliedJobNotificationViewed
import seek.base.apply.domain.usecase.appliedjobs.DeleteAppliedJobUseCase
import seek.base.apply.domain.usecase.appliedjobs.GetAppliedJobsUseCase
import seek.base.apply.domain.usecase.appliedjobs.RefreshAppliedJobs
import seek.base.apply.domain.usecase.appliedjobs.UpdateAppliedJobIdsFromApplicationChange
import seek.base.apply.domain.usecase.appliedjobs.application.GetApplicationDetails
import seek.base.apply.domain.usecase.documents.GetApplicationDocumentTypes
import seek.base.apply.domain.usecase.documents.GetCoverLetters
import seek.base.apply.domain.usecase.documents.GetJobApplicationDocuments
import seek.base.apply.domain.usecase.documents.JobApplicationDocumentsInput
import seek.base.apply.domain.usecase.documents.GetResumes
import seek.base.apply.domain.usecase.documents.GetSelectedDocumentVirusScanStatus
import seek.base.apply.domain.usecase.documents.ProcessDocumentVirusScanStatus
import seek.base.apply.domain.usecase.documents.GetSelectionCriterias
import seek.base.apply.domain.usecase.mostrecentrole.GetMostRecentRole
import seek.base.apply.domain.usecase.priority.GetPriorityApplyVerification
import seek.base.apply.domain.usecase.profile.GetProfileApplyReferenceChecks
import seek.base.apply.domain.usecase.profile.GetUnconfirmedQualifications
import seek.base.apply.domain.usecase.profile.GetUnconfirmedRoles
import seek.base.apply.domain.usecase.profile.UpdateProfileReferenceChecks
import seek.base.apply.domain.usecase.profilevisibility.GetProfileApplyVisibility2
import seek.base.apply.domain.usecase.profilevisibility.SetProfileVisibility
import seek.base.apply.domain.usecase.rolerequirements.GetQuestions
import seek.base.apply.domain.usecase.rolerequirements.GetQuestionsProgress
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.documents.domain.model.DocumentType

/** Qualifier of the repository of the candidate's applied jobs. */
const val APPLIED_JOBS_REPOSITORY = "appliedJobsRepository"

/** Qualifier of the repository passing on the changes to the candidate's applications. */
const val APPLICATIONS_CHANGED_REPOSITORY = "applicationsChangedRepository"

/**
 * Private qualifiers that keep the three JobApplicationDocumentsRepository singletons apart.
 */
private const val RESUMES_REPOSITORY = "applyResumesRepository"
private const val COVER_LETTERS_REPOSITORY = "applyCoverLettersRepository"
private const val SELECTION_CRITERIAS_REPOSITORY = "applySelectionCriteriasRepository"

/**
 * The apply flow's data definitions: the changes to the candidate's applications, the applied
 * jobs' use cases (over the repository registered under [APPLIED_JOBS_REPOSITORY]) and the
 * submit of an application with what it gathers (documents, answers, role, visibility, referees).
 */
fun applyModule(): Module = module {
    // A single instance under this qualifier, so GetApplicationsChanged and
    // PublishApplicationsChanged both work on the same repository.
    single(named(APPLICATIONS_CHANGED_REPOSITORY)) {
        ApplicationsChangedRepository()
    } binds arrayOf(Repository::class, MutableRepository::class)
    factory { GetApplicationsChanged(get(named(APPLICATIONS_CHANGED_REPOSITORY))) }
    // AppliedJobsRepository's one constructor dependency is resolved by type. Every applied-jobs
    // use case below asks for the repository by qualifier, so they all share this one instance.
    single(named(APPLIED_JOBS_REPOSITORY)) {
        AppliedJobsRepository(get())
    } binds arrayOf(Repository::class, MutableRepository::class)
    factory { AppliedJobNotificationViewed(get(named(APPLIED_JOBS_REPOSITORY))) }
    // Besides the applied-jobs repository, GetApplicationDetails takes a second dependency
    // resolved by type.
    factory { GetApplicationDetails(get(named(APPLIED_JOBS_REPOSITORY)), get()) }
    factory { DeleteAppliedJobUseCase(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { GetAppliedJobsUseCase(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { PublishApplicationsChanged(get(named(APPLICATIONS_CHANGED_REPOSITORY))) }
    factory { RefreshAppliedJobs(get(named(APPLIED_JOBS_REPOSITORY))) }
    factory { UpdateAppliedJobIdsFromApplicationChange(get(named(APPLIED_JOBS_REPOSITORY))) }

    // Only FileDocument entries are kept from the offered resumes, and the chosen id passes
    // through unchanged. For example, [file A, non-file B] with A chosen becomes [A] with A's id.
    single(named(RESUMES_REPOSITORY)) {
        JobApplicationDocumentsRepository(chosenDocuments(DocumentType.RESUME).map { (documents, id) -> documents.filterIsInstance<FileDocument>() to id })
    }
    // Cover letters and selection criteria keep every Document subtype, so these repositories hold
    // Document while the resume repository holds FileDocument.
    single(named(COVER_LETTERS_REPOSITORY)) { JobApplicationDocumentsRepository(chosenDocuments(DocumentType.COVER_LETTER)) }
    single(named(SELECTION_CRITERIAS_REPOSITORY)) { JobApplicationDocumentsRepository(chosenDocuments(DocumentType.SELECTION_CRITERIA)) }
    // Koin tells the three document repositories apart by qualifier alone, because the type
    // argument in get<JobApplicationDocumentsRepository<...>> is erased at runtime. The argument
    // only fixes the type the compiler sees.
    factory { GetResumes(get<JobApplicationDocumentsRepository<FileDocument>>(named(RESUMES_REPOSITORY))) }
    factory { GetCoverLetters(get<JobApplicationDocumentsRepository<Document>>(named(COVER_LETTERS_REPOSITORY))) }
    factory { GetSelectionCriterias(get<JobApplicationDocumentsRepository<Document>>(named(SELECTION_CRITERIAS_REPOSITORY))) }
    // All three dependencies are resolved by type from the graph.
    factory { GetSelectedDocumentVirusScanStatus(get(), get(), get()) }
    factory { ProcessDocumentVirusScanStatus(get()) }
    // Built on the shared JobApplicationProcessRepository declared further down. Koin resolves
    // get() only when QuestionsRepository is first created, so the order of the definitions here
    // doesn't matter.
    single { QuestionsRepository(get<JobApplicationProcessRepository>()) }
    factory { GetQuestions(get<QuestionsRepository>()) }
    factory { GetQuestionsProgress(get()) }
    factory { GetMostRecentRole(get(), get()) }

    // One instance serves both GetProfileApplyVisibility2 and SetProfileVisibility, and, through
    // GetProfileApplyVisibility2, SubmitApplication as well.
    single { ApplyProfileVisibilityRepository() }
    factory { GetProfileApplyVisibility2(get<ApplyProfileVisibilityRepository>(), get()) }
    factory { SetProfileVisibility(get<ApplyProfileVisibilityRepository>()) }

    // One instance serves both GetProfileApplyReferenceChecks and UpdateProfileReferenceChecks,
    // and both of them are also handed to SubmitApplication.
    single { ApplyReferenceCheckRepository() }
    factory { GetProfileApplyReferenceChecks(get(), get(), get<ApplyReferenceCheckRepository>()) }
    factory { UpdateProfileReferenceChecks(get<ApplyReferenceCheckRepository>()) }
    factory { GetUnconfirmedRoles(get()) }
    factory { GetUnconfirmedQualifications(get()) }

    // Shared by QuestionsRepository, GetJobApplicationDetails and SubmitApplication.
    single { JobApplicationProcessRepository(get(), get()) }
    factory { GetJobApplicationDetails(get<JobApplicationProcessRepository>()) }
    factory { GetApplicationDocumentTypes(get()) }
    // The repository is built inline rather than registered, so each new GetJobAdvertiserDetails
    // gets its own JobAdvertiserDetailsRepository. PriorityApplyVerificationRepository is handled
    // the same way below.
    factory { GetJobAdvertiserDetails(JobAdvertiserDetailsRepository(get(), get())) }
    // The similar-jobs repository isn't defined in this module. It is looked up under the shared
    // Repositories.SIMILAR_JOBS qualifier.
    factory { GetSimilarJobs(get(named(Repositories.SIMILAR_JOBS))) }
    factory { GetApplySuccessDetails(get(), get()) }
    factory { GetPriorityApplyVerification(PriorityApplyVerificationRepository(get(), get())) }
    factory { GetApplicationStages(get()) }
    factory { GetApplicationSteps(get()) }

    // One instance for the lifetime of the container, passed into every SubmitApplication the
    // factory below creates.
    single { QuestionnaireAnswersSubmissionRepository() }
    // ApplicationCorrelationRepository is created anew with each SubmitApplication, while the
    // other repositories are the singletons above. Each use case passed by get() resolves to a
    // factory in this module.
    factory {
        SubmitApplication(
            getResumes = get(),
            getCoverLetters = get(),
            getSelectionCriterias = get(),
            getMostRecentRole = get(),
            applicationCorrelationRepository = ApplicationCorrelationRepository(),
            getQuestions = get(),
            jobApplicationProcessRepository = get<JobApplicationProcessRepository>(),
            getProfileApplyVisibility2 = get(),
            getProfileApplyReferenceChecks = get(),
            updateProfileReferenceChecks = get(),
            questionnaireAnswersSubmissionRepository = get<QuestionnaireAnswersSubmissionRepository>(),
        )
    }
}

/** The documents of [documentType] offered for the application under way, with the one chosen. */
private fun Scope.chosenDocuments(documentType: DocumentType): Flow<Pair<List<Document>, UUID?>> =
    get<GetJobApplicationDocuments>()(JobApplicationDocumentsInput(jobId = "", documentType = documentType))

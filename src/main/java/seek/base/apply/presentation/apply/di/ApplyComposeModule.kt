package seek.base.apply.presentation.apply.di

import applytracking.ApplyTracker
import documentlist.DocumentListTracker
import apply.linkout.screen.ApplyLinkOutScreen
import apply.linkout.screen.ApplyLinkOutSuccessScreen
import linkouttracking.ApplyLinkOutTracker
import app.tracking2.SimilarJobsTracker
import app.apply.navigation.ApplyNavigatorImpl
import app.navigation.JobNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import app.profile.screens.TaltaTiaListProfileSectionScreen
import app.profile.screens.EducationListProfileSectionScreen
import app.profile.screens.LicenceListProfileSectionScreen
import apply.questionnaire.tracking.ApplyQuestionnaireTracker
import rolerequirementstracking.RoleRequirementsTracker
import seek.base.apply.presentation.apply.screen.ApplyEventStream
import seek.base.apply.presentation.apply.screen.ApplyEventStreamImpl
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.ApplyScreenNavigator
import seek.base.apply.presentation.apply.screen.ApplyViewModel
import seek.base.apply.presentation.apply.screen.documentlistcomponent.DocumentListComponent
import seek.base.apply.presentation.apply.screen.documentlistcomponent.DocumentListViewModel
import seek.base.apply.presentation.apply.screen.documents.DocumentProcessor
import seek.base.apply.presentation.apply.screen.documents.DocumentProcessorImpl
import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessor
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessorImpl
import seek.base.apply.presentation.apply.screen.documents.DocumentViewModel
import seek.base.apply.presentation.apply.screen.documents.DocumentVirusScanProcessor
import seek.base.apply.presentation.apply.screen.documents.DocumentsComponent
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentViewModel
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentsComponent
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentsStateProcessor
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentsStateProcessorImpl
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadEventProcessor
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentTextEditorTracker
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentsTracker
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsScreen
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsViewModel
import seek.base.apply.presentation.apply.screen.editrolerequirements.EditRoleRequirementsScreen
import seek.base.apply.presentation.apply.screen.editrolerequirements.EditRoleRequirementsViewModel
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityStateProcessor
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityViewModel
import seek.base.apply.presentation.apply.screen.employersitevisibility.VisibilityStateProcessorImpl
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsComponent
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsComponentViewModel
import seek.base.apply.presentation.apply.screen.listprofilesection.TaltaTiaListViewModel
import seek.base.apply.presentation.apply.screen.listprofilesection.EducationListViewModel
import seek.base.apply.presentation.apply.screen.listprofilesection.LicenceListViewModel
import seek.base.apply.presentation.apply.screen.profile.ProfileComponent
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessor
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessorImpl
import seek.base.apply.presentation.apply.screen.profile.ProfileViewModel
import seek.base.apply.presentation.apply.screen.references.SelectReferencesScreen
import seek.base.apply.presentation.apply.screen.references.SelectReferencesViewModel
import seek.base.apply.presentation.apply.screen.review.ApplicationSubmitProcessorImpl
import seek.base.apply.presentation.apply.screen.review.ApplicationSubmitter
import seek.base.apply.presentation.apply.screen.review.ReviewComponent
import seek.base.apply.presentation.apply.screen.review.ReviewDataSource
import seek.base.apply.presentation.apply.screen.review.ReviewStateProcessorImpl
import seek.base.apply.presentation.apply.screen.review.ReviewViewModel
import seek.base.apply.presentation.apply.screen.review.tracking.ReviewTracker
import seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.BrimeTorComponent
import seek.base.apply.presentation.apply.screen.rolerequirementlistcomponent.BrimeTorViewModel
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionComponent
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionRepository
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionStateProcessor
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionViewModel
import seek.base.apply.presentation.apply.screen.rolerequirements.QuestionRepository
import seek.base.apply.presentation.apply.screen.rolerequirements.QuestionRepositoryImpl
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsComponent
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkOutSuccessViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkOutViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkoutProcessor
import seek.base.apply.presentation.applylinkout.ApplyLinkoutProcessorImpl

/**
 * Koin module for the apply flow. Root-level definitions are shared by every screen, and each
 * screen or component gets its own scope holding its view model and helpers.
 */
public val applyComposeModule = module {
    // Each injection gets a new JobNavigator. Being at root level, it can also be reached from
    // every scope below, because scoped lookups fall back to the root.
    factory<JobNavigator> { ApplyNavigatorImpl() }

    // This is one instance for the whole container, resolvable both as ApplyEventStreamImpl and
    // through ApplyEventStream. Every scope that injects either type therefore shares the same
    // stream. As a factory, each consumer would get its own unconnected stream.
    single<ApplyEventStreamImpl> { ApplyEventStreamImpl() } bind ApplyEventStream::class

    // Tracking
    factory<ApplyDocumentTracker> { ApplyDocumentTracker() }

    // JobDetails
    scope<JobDetailsComponent> {
        // This view model can only be resolved from a scope linked to JobDetailsComponent.
        viewModel<JobDetailsComponentViewModel> { JobDetailsComponentViewModel() }
    }

    // Apply screen
    scope<ApplyScreen> {
        // This is a new navigator per injection, reachable only within the ApplyScreen scope.
        factory<ApplyScreenNavigator> { ApplyScreenNavigator() }
        viewModel<ApplyViewModel> { ApplyViewModel() }
    }

    // Apply LinkOut screen
    scope<ApplyLinkOutScreen> {
        viewModel<ApplyLinkOutViewModel> { ApplyLinkOutViewModel() }
        factory<ApplyLinkOutTracker> { ApplyLinkOutTracker() }
        // Requests for ApplyLinkoutProcessor in this scope resolve to ApplyLinkoutProcessorImpl.
        factory<ApplyLinkoutProcessorImpl> { ApplyLinkoutProcessorImpl() } bind ApplyLinkoutProcessor::class
    }

    // Apply LinkOut Success screen
    scope<ApplyLinkOutSuccessScreen> {
        factory<SimilarJobsTracker> { SimilarJobsTracker() }
        viewModel<ApplyLinkOutSuccessViewModel> { ApplyLinkOutSuccessViewModel() }
    }

    // Documents components
    scope<DocumentsComponent> {
        viewModel<DocumentViewModel> { DocumentViewModel() }
        factory<DocumentsTracker> { DocumentsTracker() }
        // Consumers asking for DocumentStateProcessor in this scope get
        // DocumentStateProcessorImpl. The Review scope declares its own copy.
        factory<DocumentStateProcessorImpl> { DocumentStateProcessorImpl() } bind DocumentStateProcessor::class
        factory<DocumentProcessorImpl> { DocumentProcessorImpl() } bind DocumentProcessor::class
        factory<DocumentUploadEventProcessor> { DocumentUploadEventProcessor() }
        // Code in this scope that asks for DocumentStateHandler gets a DocumentVirusScanProcessor.
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessor() } bind DocumentStateHandler::class
    }
    scope<WrittenDocumentsComponent> {
        viewModel<WrittenDocumentViewModel> { WrittenDocumentViewModel() }
        factory<DocumentTextEditorTracker> { DocumentTextEditorTracker() }
        // Requests for WrittenDocumentsStateProcessor in this scope resolve to
        // WrittenDocumentsStateProcessorImpl.
        factory<WrittenDocumentsStateProcessorImpl> { WrittenDocumentsStateProcessorImpl() } bind WrittenDocumentsStateProcessor::class
    }

    // Role Requirements components
    scope<RoleRequirementsComponent> {
        factory<RoleRequirementsTracker> { RoleRequirementsTracker() }
        viewModel<RoleRequirementsViewModel> { RoleRequirementsViewModel() }
        // EditRoleRequirementsScreen repeats this binding, since definitions in this scope are not
        // visible there.
        factory<QuestionRepositoryImpl> { QuestionRepositoryImpl() } bind QuestionRepository::class
    }
    scope<AnswerQuestionComponent> {
        // RoleRequirementsComponent declares the same tracker, but that definition cannot be seen
        // from this scope, so it is repeated here.
        factory<RoleRequirementsTracker> { RoleRequirementsTracker() }
        // Because of the bind, a request for AnswerQuestionStateProcessor in this scope receives
        // an AnswerQuestionRepository. It is a new one for each injection.
        factory<AnswerQuestionRepository> { AnswerQuestionRepository() } bind AnswerQuestionStateProcessor::class
        viewModel<AnswerQuestionViewModel> { AnswerQuestionViewModel() }
    }
    scope<BrimeTorComponent> {
        viewModel<BrimeTorViewModel> { BrimeTorViewModel() }
    }

    // Questionnaire tracking
    factory<ApplyQuestionnaireTracker> { ApplyQuestionnaireTracker() }

    // Profile component
    scope<ProfileComponent> {
        viewModel<ProfileViewModel> { ProfileViewModel() }
        // The Review scope declares the same binding separately, because scoped definitions are
        // not shared across scopes.
        factory<ProfileStateProcessorImpl> { ProfileStateProcessorImpl() } bind ProfileStateProcessor::class
        factory<ApplyTracker> { ApplyTracker() }
    }

    // Select References screen
    scope<SelectReferencesScreen> {
        viewModel<SelectReferencesViewModel> { SelectReferencesViewModel() }
    }

    // Document list component
    scope<DocumentListComponent> {
        // Scoped definitions are visible only inside their own scope. So DocumentListComponent
        // declares its own document processor and virus-scan handler rather than reaching those in
        // DocumentsComponent. Since these are factories, no instance is shared between the two
        // anyway.
        factory<DocumentProcessorImpl> { DocumentProcessorImpl() } bind DocumentProcessor::class
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessor() } bind DocumentStateHandler::class
        factory<DocumentListTracker> { DocumentListTracker() }
        viewModel<DocumentListViewModel> { DocumentListViewModel() }
    }

    // Review component
    scope<ReviewComponent> {
        // EmployerSiteVisibilityScreen declares this binding separately, because each scope only
        // sees its own definitions plus the root ones.
        factory<VisibilityStateProcessorImpl> { VisibilityStateProcessorImpl() } bind EmployerSiteVisibilityStateProcessor::class
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessor() } bind DocumentStateHandler::class
        // Consumers of ApplicationSubmitter in this scope receive ApplicationSubmitProcessorImpl.
        factory<ApplicationSubmitProcessorImpl> { ApplicationSubmitProcessorImpl() } bind ApplicationSubmitter::class
        // Definition order inside a scope does not matter. Koin looks definitions up when an
        // instance is requested, not when the module is loaded.
        viewModel<ReviewViewModel> { ReviewViewModel() }
        factory<DocumentStateProcessorImpl> { DocumentStateProcessorImpl() } bind DocumentStateProcessor::class
        factory<ProfileStateProcessorImpl> { ProfileStateProcessorImpl() } bind ProfileStateProcessor::class
        // Requests for ReviewDataSource in this scope are served by ReviewStateProcessorImpl.
        factory<ReviewStateProcessorImpl> { ReviewStateProcessorImpl() } bind ReviewDataSource::class
        factory<ReviewTracker> { ReviewTracker() }
    }

    // Employer Site Visibility component
    scope<EmployerSiteVisibilityScreen> {
        factory<VisibilityStateProcessorImpl> { VisibilityStateProcessorImpl() } bind EmployerSiteVisibilityStateProcessor::class
        viewModel<EmployerSiteVisibilityViewModel> { EmployerSiteVisibilityViewModel() }
    }

    // Edit Documents Screen
    scope<EditDocumentsScreen> {
        // These mirror the bindings in DocumentsComponent, because that scope's definitions are
        // not visible from EditDocumentsScreen.
        factory<DocumentProcessorImpl> { DocumentProcessorImpl() } bind DocumentProcessor::class
        factory<DocumentUploadEventProcessor> { DocumentUploadEventProcessor() }
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessor() } bind DocumentStateHandler::class
        viewModel<EditDocumentsViewModel> { EditDocumentsViewModel() }
    }

    // Edit Role Requirements Screen
    scope<EditRoleRequirementsScreen> {
        factory<QuestionRepositoryImpl> { QuestionRepositoryImpl() } bind QuestionRepository::class
        viewModel<EditRoleRequirementsViewModel> { EditRoleRequirementsViewModel() }
    }

    // Career History, Education and Licence components
    scope<TaltaTiaListProfileSectionScreen> {
        viewModel<TaltaTiaListViewModel> { TaltaTiaListViewModel() }
    }
    scope<EducationListProfileSectionScreen> {
        viewModel<EducationListViewModel> { EducationListViewModel() }
    }
    scope<LicenceListProfileSectionScreen> {
        viewModel<LicenceListViewModel> { LicenceListViewModel() }
    }
}

/*
 * Registers the apply flow's dependencies with Koin, mostly as definitions confined to one screen
 * or component scope, so each type resolves only from a Koin scope tied to that screen. A few
 * entries sit at module level and resolve from anywhere: the navigators, the tracker and the one
 * shared event stream. Inside a scope, each `get()` looks first among that scope's definitions and
 * then falls back to the root. That fallback is why several processors are declared again in every
 * scope that needs them. Parameterised view models read their arguments from the parameters passed
 * when they are requested, so callers must supply them in the declared order and types.
 */
package seek.base.apply.presentation.apply.di

import androidx.lifecycle.SavedStateHandle
import app.apply.references.ReferenceSelectionHandler
import app.apply.tracking.ApplyDocumentTracker
import app.navigation.ApplyResultNavigator
import app.reportad.JobDetailNavigator
import app.tracking2.ApplyTracker as ApplyLinkOutTracker
import apply.linkout.screen.ApplyLinkOutScreen
import apply.linkout.screen.ApplyLinkOutSuccessScreen
import app.tracking2.SimilarJobsTracker
import app.apply.navigation.ApplyNavigatorImpl
import app.navigation.JobNavigator
import brimetor.BrimeTorComponentArgs
import documentlist.DocumentListArgs
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.DocumentListTracker
import seek.base.apply.data.di.APPLICATIONS_CHANGED_REPOSITORY
import seek.base.apply.data.repository.rolerequirements.QuestionsRepository
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessor
import seek.base.apply.presentation.apply.screen.documents.DocumentStateProcessorImpl
import seek.base.apply.presentation.apply.screen.documents.DocumentVirusScanProcessor
import app.profile.screens.EducationListProfileSectionScreen
import seek.base.apply.presentation.apply.screen.listprofilesection.EducationListViewModel
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityStateProcessor
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityViewModel
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsComponent
import seek.base.apply.presentation.apply.screen.jobdetails.JobDetailsComponentViewModel
import app.profile.screens.LicenceListProfileSectionScreen
import seek.base.apply.presentation.apply.screen.listprofilesection.LicenceListViewModel
import seek.base.apply.presentation.apply.ProfileComponent
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessor
import seek.base.apply.presentation.apply.screen.profile.ProfileStateProcessorImpl
import seek.base.apply.presentation.apply.ProfileViewModel
import app.profile.screens.TaltaTiaListProfileSectionScreen
import seek.base.apply.presentation.apply.screen.listprofilesection.TaltaTiaListViewModel
import seek.base.apply.presentation.apply.screen.employersitevisibility.VisibilityStateProcessorImpl
import seek.base.apply.presentation.apply.screen.ApplyEventStream
import seek.base.apply.presentation.apply.screen.ApplyEventStreamImpl
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.ApplyScreenNavigator
import seek.base.apply.presentation.apply.screen.ApplyViewModel
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessor
import seek.base.apply.presentation.compose.screen.documents.DocumentProcessorImpl
import seek.base.apply.presentation.compose.screen.documentlistcomponent.DocumentListComponent
import seek.base.apply.presentation.compose.screen.documentlistcomponent.DocumentListViewModel
import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler
import seek.base.apply.presentation.apply.screen.documents.DocumentsViewModel as DocumentViewModel
import seek.base.apply.presentation.apply.screen.documents.DocumentsScreen as DocumentsComponent
import seek.base.apply.presentation.apply.screen.documents.shared.upload.DocumentUploadEventProcessor
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentViewModel
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentsComponent
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentsStateProcessor
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentsStateProcessorImpl
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentTextEditorTracker
import seek.base.apply.presentation.apply.screen.documents.tracking.DocumentsTracker
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsScreen
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsViewModel
import seek.base.apply.presentation.apply.screen.editrolerequirements.EditRoleRequirementsScreen
import seek.base.apply.presentation.apply.screen.editrolerequirements.EditRoleRequirementsViewModel
import seek.base.apply.presentation.apply.screen.references.ApplyReferencesScreen as SelectReferencesScreen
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
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionScreen as AnswerQuestionComponent
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionRepository
import seek.base.apply.presentation.apply.screen.rolerequirements.AnswerQuestionStateProcessor
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionViewModel
import seek.base.apply.presentation.apply.screen.rolerequirements.QuestionRepository
import seek.base.apply.presentation.apply.screen.rolerequirements.QuestionRepositoryImpl
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsScreen as RoleRequirementsComponent
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkOutSuccessViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkOutViewModel
import seek.base.apply.presentation.applylinkout.ApplyLinkoutProcessor
import seek.base.apply.presentation.applylinkout.ApplyLinkoutProcessorImpl

public val applyComposeModule = module {
    // A factory builds a new `ApplyNavigatorImpl` on every request for `JobNavigator`, so callers
    // share no navigation state through it.
    factory<JobNavigator> { ApplyNavigatorImpl() }
    // Where a job opened from the apply results (link-out success, similar jobs) is shown.
    factory<ApplyResultNavigator> { JobDetailNavigator() }

    // `single` keeps one instance for the whole Koin application. With `bind`, requests for
    // `ApplyEventStreamImpl` and for `ApplyEventStream` from any scope return that same object.
    // Turning this into a factory would give each consumer its own unconnected stream.
    single<ApplyEventStreamImpl> { ApplyEventStreamImpl() } bind ApplyEventStream::class

    // Tracking
    factory<ApplyDocumentTracker> { ApplyDocumentTracker(get()) }

    // JobDetails
    scope<JobDetailsComponent> {
        // `jobId` is taken from the parameters passed at resolution. Requesting this view model
        // without a `String` parameter fails at runtime rather than at compile time.
        viewModel<JobDetailsComponentViewModel> { (jobId: String) -> JobDetailsComponentViewModel(jobId, get()) }
    }

    // Apply screen
    scope<ApplyScreen> {
        // Declared inside the `ApplyScreen` scope, so `ApplyScreenNavigator` cannot be resolved
        // from any other scope or from the root.
        factory<ApplyScreenNavigator> { ApplyScreenNavigator() }
        // Koin fills the three arguments by type, so the constructor's parameter order does not
        // need to match anything here. Each type must still resolve in this scope or the root.
        viewModel<ApplyViewModel> { ApplyViewModel(get(), get(), get()) }
    }

    // Apply LinkOut screen
    scope<ApplyLinkOutScreen> {
        viewModel<ApplyLinkOutViewModel> { ApplyLinkOutViewModel(get(), get(), get()) }
        // The import aliases the tracker to `ApplyLinkOutTracker`, so this is the `app.tracking2`
        // tracker, scoped to the link-out screen.
        factory<ApplyLinkOutTracker> { ApplyLinkOutTracker(get()) }
        // The second argument must carry the `APPLICATIONS_CHANGED_REPOSITORY` qualifier. A plain
        // `get()` would not match a definition registered under a name. Through `bind`, a request
        // for `ApplyLinkoutProcessor` in this scope returns this implementation.
        factory<ApplyLinkoutProcessorImpl> { ApplyLinkoutProcessorImpl(get(), get(named(APPLICATIONS_CHANGED_REPOSITORY))) } bind ApplyLinkoutProcessor::class
    }

    // Apply LinkOut Success screen
    scope<ApplyLinkOutSuccessScreen> {
        factory<SimilarJobsTracker> { SimilarJobsTracker(get()) }
        // Five arguments are resolved by type. `SimilarJobsTracker` comes from the factory just
        // above, so this view model resolves only inside this screen's scope.
        viewModel<ApplyLinkOutSuccessViewModel> { ApplyLinkOutSuccessViewModel(get(), get(), get(), get(), get()) }
    }

    // Documents components
    scope<DocumentsComponent> {
        // `androidContext()` throws unless an Android context was registered when Koin was
        // started. Only its `resources` reach the view model, not the context itself.
        viewModel<DocumentViewModel> { DocumentViewModel(get(), get(), get(), get(), get(), androidContext().resources) }
        // The first argument must be registered under the name `getAppLocale`. An unqualified
        // definition of the same type would not satisfy it.
        factory<DocumentsTracker> { DocumentsTracker(get(named("getAppLocale")), get()) }
        // `DocumentStateFactory` receives this scope and the resolution parameters (`it`), so the
        // construction logic lives outside the module. The result is also served for
        // `DocumentStateProcessor`.
        factory<DocumentStateProcessorImpl> { DocumentStateFactory(this, it) } bind DocumentStateProcessor::class
        factory<DocumentProcessorImpl> { DocumentProcessorImpl(get(), get(), get(), get(), get()) } bind DocumentProcessor::class
        factory<DocumentUploadEventProcessor> { DocumentUploadEventProcessor(get(), get()) }
        // Because of `bind`, anything in this scope asking for `DocumentStateHandler` gets a
        // `DocumentVirusScanProcessor` built by `DocumentVirusScanProcessorFactory`.
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessorFactory(this, it) } bind DocumentStateHandler::class
    }

    // Document list component
    scope<DocumentListComponent> {
        // These two definitions repeat the ones in the Documents scope. Scoped definitions are not
        // visible from sibling scopes, so this component needs its own copies.
        factory<DocumentProcessorImpl> { DocumentProcessorImpl(get(), get(), get(), get(), get()) } bind DocumentProcessor::class
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessorFactory(this, it) } bind DocumentStateHandler::class
        // `DocumentListTracker` is built inline rather than registered, so each view model gets
        // its own tracker, carrying the `trackingContext` from the `DocumentListArgs` passed in.
        viewModel<DocumentListViewModel> { (componentArgs: DocumentListArgs) ->
            DocumentListViewModel(componentArgs, get(), get(), DocumentListTracker(get(), get(), componentArgs.trackingContext))
        }
    }

    scope<WrittenDocumentsComponent> {
        // The explicit `SavedStateHandle` type argument makes the first argument resolve to a
        // `SavedStateHandle` instead of relying on type inference from the constructor.
        viewModel<WrittenDocumentViewModel> { WrittenDocumentViewModel(get<SavedStateHandle>(), get(), get()) }
        factory<DocumentTextEditorTracker> { DocumentTextEditorTracker(get()) }
        factory<WrittenDocumentsStateProcessorImpl> { WrittenDocumentsStateProcessorImpl(get()) } bind WrittenDocumentsStateProcessor::class
    }

    // Role Requirements components
    scope<RoleRequirementsComponent> {
        viewModel<RoleRequirementsViewModel> { RoleRequirementsViewModel(get(), get()) }
        // `QuestionRepositoryImpl` is registered here and also served for `QuestionRepository`,
        // and is visible only inside the role requirements scope.
        factory<QuestionRepositoryImpl> { QuestionRepositoryImpl(get()) } bind QuestionRepository::class
    }
    scope<AnswerQuestionComponent> {
        // A new `QuestionRepositoryImpl` is constructed directly rather than resolved, since no
        // definition for it exists in this scope. The object is also served for
        // `AnswerQuestionStateProcessor`.
        factory<AnswerQuestionRepository> { AnswerQuestionRepository(QuestionRepositoryImpl(get()), get<QuestionsRepository>()) } bind AnswerQuestionStateProcessor::class
        viewModel<AnswerQuestionViewModel> { AnswerQuestionViewModel(get(), get()) }
    }
    scope<BrimeTorComponent> {
        // `BrimeTorComponentArgs` must be passed as a parameter when this view model is requested.
        viewModel<BrimeTorViewModel> { (componentArgs: BrimeTorComponentArgs) -> BrimeTorViewModel(componentArgs, get()) }
    }


    // Profile component
    scope<ProfileComponent> {
        // Parameter and inline pattern: `jobId` comes from the request parameters.
        // `ReferenceSelectionHandler` is constructed here, so each `ProfileViewModel` owns a
        // separate handler.
        viewModel<ProfileViewModel> { (jobId: String) -> ProfileViewModel(jobId, get(), ReferenceSelectionHandler(get(), get()), get()) }
        // `ProfileStateProcessorFactory` gets this scope and the parameters, and its result also
        // answers requests for `ProfileStateProcessor`.
        factory<ProfileStateProcessorImpl> { ProfileStateProcessorFactory(this, it) } bind ProfileStateProcessor::class
    }

    // Select References screen
    scope<SelectReferencesScreen> {
        // As with the profile view model, a new `ReferenceSelectionHandler` is built per view
        // model, so selections are not shared between the two scopes through it.
        viewModel<SelectReferencesViewModel> { SelectReferencesViewModel(get(), get(), ReferenceSelectionHandler(get(), get()), get()) }
    }


    // Review component
    scope<ReviewComponent> {
        // The review scope declares its own visibility, document, profile and submit processors.
        // In this scope the visibility processor comes from `ApplyingFactory`, while the
        // `EmployerSiteVisibilityScreen` scope uses `VisibilityStateProcessorFactory`.
        factory<VisibilityStateProcessorImpl> { ApplyingFactory(this, it) } bind EmployerSiteVisibilityStateProcessor::class
        // In this scope the virus-scan processor comes from `DocumentVirusScanFactory`. The
        // Documents, Document list and Edit Documents scopes use
        // `DocumentVirusScanProcessorFactory` instead.
        factory<DocumentVirusScanProcessor> { DocumentVirusScanFactory(this, it) } bind DocumentStateHandler::class
        // `ApplicationSubmitProcessorImpl` is also served for `ApplicationSubmitter` in this
        // scope.
        factory<ApplicationSubmitProcessorImpl> { SubmitProcessorFactory(this, it) } bind ApplicationSubmitter::class
        // `ReviewViewModelFactory` receives the scope and parameters, so whatever the review view
        // model needs is resolved from the definitions in this block.
        viewModel<ReviewViewModel> { ReviewViewModelFactory(this, it) }
        factory<DocumentStateProcessorImpl> { DocumentStateFactory(this, it) } bind DocumentStateProcessor::class
        factory<ProfileStateProcessorImpl> { ProfileStateProcessorFactory(this, it) } bind ProfileStateProcessor::class
        // `ReviewStateProcessorImpl` is also served for `ReviewDataSource`, so a consumer asking
        // for the data source gets this processor.
        factory<ReviewStateProcessorImpl> { ReviewStateProcessorFactory(this, it) } bind ReviewDataSource::class
        factory<ReviewTracker> { ReviewTrackerFactory(this, it) }
    }

    // Employer Site Visibility component
    scope<EmployerSiteVisibilityScreen> {
        factory<VisibilityStateProcessorImpl> { VisibilityStateProcessorFactory(this, it) } bind EmployerSiteVisibilityStateProcessor::class
        // The view model is built by `EmployerSiteVisibilityViewModelFactory` from this scope,
        // which provides the visibility processor declared just above.
        viewModel<EmployerSiteVisibilityViewModel> { EmployerSiteVisibilityViewModelFactory(this, it) }
    }

    // Edit Documents Screen
    scope<EditDocumentsScreen> {
        // This scope repeats the document processor, upload processor and virus-scan handler
        // because the Documents scope's definitions are not reachable from here.
        factory<DocumentProcessorImpl> { DocumentProcessorImpl(get(), get(), get(), get(), get()) } bind DocumentProcessor::class
        factory<DocumentUploadEventProcessor> { DocumentUploadEventProcessor(get(), get()) }
        factory<DocumentVirusScanProcessor> { DocumentVirusScanProcessorFactory(this, it) } bind DocumentStateHandler::class
        // Six arguments, the last pinned to `SavedStateHandle` by its explicit type argument.
        viewModel<EditDocumentsViewModel> { EditDocumentsViewModel(get(), get(), get(), get(), get(), get<SavedStateHandle>()) }
    }

    // Edit Role Requirements Screen
    scope<EditRoleRequirementsScreen> {
        // `QuestionRepositoryImpl` is declared again for this scope, because the one in the role
        // requirements scope is not visible here.
        factory<QuestionRepositoryImpl> { QuestionRepositoryImpl(get()) } bind QuestionRepository::class
        viewModel<EditRoleRequirementsViewModel> { EditRoleRequirementsViewModel(get(), get()) }
    }

    // Career History, Education and Licence components
    scope<TaltaTiaListProfileSectionScreen> {
        // Each list-section view model below is declared in its own screen scope with five
        // arguments resolved by type, all of which must come from the root here.
        viewModel<TaltaTiaListViewModel> { TaltaTiaListViewModel(get(), get(), get(), get(), get()) }
    }
    scope<EducationListProfileSectionScreen> {
        viewModel<EducationListViewModel> { EducationListViewModel(get(), get(), get(), get(), get()) }
    }
    scope<LicenceListProfileSectionScreen> {
        viewModel<LicenceListViewModel> { LicenceListViewModel(get(), get(), get(), get(), get()) }
    }
}

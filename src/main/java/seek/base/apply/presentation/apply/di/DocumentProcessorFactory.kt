/*
 * Assembles DocumentProcessorImpl from document use cases held in the Koin scope: file metadata
 * lookup, upload, download, cancel, selection and clearing, resume refresh, parsing request and
 * resume deletion, plus the DocumentStateHandler. DeleteResume is the only one resolved with a
 * parameter, ProfileRepositoryType.APPLY, which selects the repository its instance is built
 * against. The other dependencies are resolved without parameters, and the caller's parameters
 * holder is not read.
 */
package seek.base.apply.presentation.apply.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import seek.base.apply.domain.usecase.documents.CancelApplyDocument
import seek.base.apply.domain.usecase.documents.ClearJobApplicationDocumentSelection
import seek.base.apply.domain.usecase.documents.RefreshResume
import seek.base.apply.domain.usecase.documents.SelectJobApplicationDocument
import seek.base.apply.domain.usecase.documents.UploadApplyDocument
import seek.base.apply.domain.usecase.profile.RequestResumeParsing
import seek.base.apply.presentation.apply.screen.documents.DocumentProcessorImpl
import seek.base.apply.presentation.apply.screen.documents.DocumentStateHandler
import seek.base.documents.domain.usecase.DownloadDocument
import seek.base.documents.domain.usecase.GetFileMetaDataFromUri
import seek.base.profile.domain.usecase.resumes.DeleteResume
import seek.base.profileshared.domain.ProfileRepositoryType

internal object DocumentProcessorFactory : (Scope, ParametersHolder) -> DocumentProcessorImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentProcessorImpl {
        // DocumentListViewModelFactory also resolves DocumentStateHandler from its scope, so if
        // that definition is declared single or scoped, this processor and the view model share
        // one handler and its state.
        return DocumentProcessorImpl(
            getFileMetaDataFromUri = scope.get<GetFileMetaDataFromUri>(),
            uploadApplyDocument = scope.get<UploadApplyDocument>(),
            downloadDocument = scope.get<DownloadDocument>(),
            deleteResume = scope.get<DeleteResume>(parameters = {
                parametersOf(
                    ProfileRepositoryType.APPLY
                )
            }),
            clearJobApplicationDocumentSelection = scope.get<ClearJobApplicationDocumentSelection>(),
            selectJobApplicationDocument = scope.get<SelectJobApplicationDocument>(),
            refreshResume = scope.get<RefreshResume>(),
            documentStateHandler = scope.get<DocumentStateHandler>(),
            requestResumeParsing = scope.get<RequestResumeParsing>(),
            cancelApplyDocument = scope.get<CancelApplyDocument>()
        )
    }
}

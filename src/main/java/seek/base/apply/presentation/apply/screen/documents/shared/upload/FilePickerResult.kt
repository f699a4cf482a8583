/*
 * Pairs the picked file's URI with the document type it was requested for.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import android.net.Uri
import seek.base.documents.domain.model.DocumentType

internal data class FilePickerResult(
    val uri: Uri,
    val documentType: DocumentType
)

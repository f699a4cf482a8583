/*
 * Adapts the file picker to the Activity Result API and carries the requested document type across
 * the round trip. createIntent records the type in companion state, and parseResult later pairs it
 * with the returned URI.
 */
package seek.base.apply.presentation.apply.screen.documents.shared.upload

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import intents.AppSettingsIntents
import seek.base.documents.domain.model.DocumentType

internal class FilePickerContract : ActivityResultContract<FilePickerInput, FilePickerResult?>() {

    override fun createIntent(context: Context, input: FilePickerInput): Intent {
        // Stored statically because parseResult receives no input, and shared by every instance,
        // so only one pick can be pending at a time.
        currentDocumentType = input.documentType

        return AppSettingsIntents.createFilePickerIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FilePickerResult? {
        val documentType = currentDocumentType
        val result = intent?.data

        if (resultCode == RESULT_OK && documentType != null && result != null) {
            // Cleared only on a successful pick. A cancelled pick leaves the type in place until
            // the next createIntent overwrites it.
            currentDocumentType = null
            return FilePickerResult(result, documentType)
        }

        return null
    }

    companion object {
        // Document type of the pending pick, held until its result arrives
        private var currentDocumentType: DocumentType? = null
    }
}

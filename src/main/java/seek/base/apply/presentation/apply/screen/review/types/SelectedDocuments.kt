/*
 * Holds a Result2 for each reviewable document; only selectionCriteria is nullable, so it may be
 * absent entirely.
 */
package seek.base.apply.presentation.apply.screen.review.types

import androidx.compose.runtime.internal.StabilityInferred
import apply.documents.SelectableDocument
import app.result.Result2

@StabilityInferred(parameters = 0)
data class SelectedDocuments(
    val resume: Result2<SelectableDocument>,
    val coverLetter: Result2<SelectableDocument>,
    val selectionCriteria: Result2<SelectableDocument>?,
)

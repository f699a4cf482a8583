package seek.base.apply.presentation.apply.screen.review.types

import androidx.compose.runtime.internal.StabilityInferred
import apply.documents.SelectableDocument
import result.Result

/**
 * Only selectionCriteria is nullable, so null here differs from a failed Result.
 */
@StabilityInferred(parameters = 0)
data class SelectedDocuments(
    val resume: Result<SelectableDocument>,
    val coverLetter: Result<SelectableDocument>,
    val selectionCriteria: Result<SelectableDocument>?,
)

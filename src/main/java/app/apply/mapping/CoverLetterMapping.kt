/*
 * Turns the results of the written cover letter and written selection criteria mutations into
 * upload success models that carry only the returned uri. Each mapper returns null when the result
 * does not hold its success variant.
 */
package app.apply.mapping

import seek.base.apply.data.graphql.WrittenCoverLetterMutation
import seek.base.apply.data.graphql.WrittenSelectionCriteriaMutation
import seek.base.apply.domain.model.document.UploadWrittenCoverLetterSuccess
import seek.base.apply.domain.model.document.UploadWrittenSelectionCriteriaSuccess

internal fun WrittenCoverLetterMutation.GenerateCoverLetter.toUploadWrittenCoverLetterSuccess(): UploadWrittenCoverLetterSuccess? {
    // The success field is null for any other response variant, and in that case the let block is
    // skipped and null is returned.
    return onGenerateCoverLetterSuccess?.let {
        UploadWrittenCoverLetterSuccess(
            uri = it.uri
        )
    }
}

internal fun WrittenSelectionCriteriaMutation.GenerateSelectionCriteria.toUploadWrittenSelectionCriteriaSuccess(): UploadWrittenSelectionCriteriaSuccess? {
    return onGenerateSelectionCriteriaSuccess?.let {
        UploadWrittenSelectionCriteriaSuccess(
            uri = it.uri
        )
    }
}

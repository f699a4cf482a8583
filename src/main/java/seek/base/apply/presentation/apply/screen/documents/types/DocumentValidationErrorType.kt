/*
 * Two document validation errors: nothing selected, or virus found.
 */
package seek.base.apply.presentation.apply.screen.documents.types

enum class DocumentValidationErrorType {
    NO_SELECTION,
    HAS_VIRUS
}

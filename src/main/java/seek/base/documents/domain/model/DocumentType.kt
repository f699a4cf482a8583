package seek.base.documents.domain.model

/**
 * The kinds of document an application can carry; the written kinds are typed in the app rather
 * than uploaded. value is the name sent with tracking events.
 */
enum class DocumentType(val value: String) {
    RESUME("resume"),
    COVER_LETTER("cover_letter"),
    SELECTION_CRITERIA("selection_criteria"),
    COVER_LETTER_WRITTEN("cover_letter_written"),
    SELECTION_CRITERIA_WRITTEN("selection_criteria_written"),
}

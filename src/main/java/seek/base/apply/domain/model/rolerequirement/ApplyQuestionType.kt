package seek.base.apply.domain.model.rolerequirement

/**
 * How an employer question is answered: free text, one or several options (inline or in a popup),
 * or one option given as a link.
 */
enum class ApplyQuestionType {
    Text,
    UrlSingleSelect,
    PopupSingleSelect,
    PopupMultiSelect,
    InlineSingleSelect,
    InlineMultiSelect
}

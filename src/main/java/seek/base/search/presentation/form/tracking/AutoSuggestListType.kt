package seek.base.search.presentation.form.tracking

/**
 * Which list a picked keyword suggestion came from: the recent searches or the service's
 * suggestions.
 */
enum class AutoSuggestListType {
    RECENT,
    SUGGESTED,
}

/**
 * The kind of element a picked suggestion was shown as.
 */
enum class AutoSuggestComponentType {
    TextLink,
    Pill,
}

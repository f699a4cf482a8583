package seek.base.profile.presentation.profilesearch.filters

/**
 * Codec for encoding/decoding string lists inside [ProfileSearchFiltersResult].
 * A Record Separator (U+001E) is used as the delimiter.
 */
internal object FilterListCodec {

  private const val LIST_DELIMITER = "\u001E"

  fun join(values: List<String>): String = values.joinToString(LIST_DELIMITER)

  /**
   * Any blank input, including a single blank value, decodes to an empty list.
   */
  fun splitToList(joined: String): List<String> =
    if (joined.isBlank()) emptyList() else joined.split(LIST_DELIMITER)
}

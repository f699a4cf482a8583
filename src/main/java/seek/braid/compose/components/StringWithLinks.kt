package seek.braid.compose.components

/**
 * A string that contains links.
 *
 * @param T identifier type for a link.
 * @property text string containing links.
 * @property linkParser function to parse links in the string.
 * @property onLinkClicked function to invoke when a link is invoked
 * @property linkWeight weight of the string
 */
public data class StringWithLinks<T : Any>(
    val text: String,
    val linkParser: (String) -> TextWithLinks<T>,
    val onLinkClicked: (T) -> Unit,
    val linkWeight: LinkWeight = LinkWeight.Regular,
) : BraidComponent() {
    /**
     * Parsed once when the object is built, so linkParser runs only here and an exception from it
     * stops construction.
     */
    private val plainText = linkParser(text).parsedString

    override val label: String
        get() = plainText
}

/*
 * Marks a link inside text by start offset and matched text. `endIndex` is exclusive: start 4 with
 * "here" gives 8.
 */
package seek.braid.compose.components

public data class TextLink<T : Any>(val startIndex: Int, val parsedLinkText: String, val link: T) {
    val endIndex: Int
        get() = startIndex + parsedLinkText.length
}

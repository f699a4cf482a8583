package seek.braid.compose.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import seek.braid.compose.extensions.toAnnotatedHtml

/**
 * Text with simple inline html formatting.
 *
 * Blocks separated by `\n\n` are converted one by one and joined again with `\n\n` in the resulting [AnnotatedString].
 */
class SimpleHtmlString internal constructor(
    private val htmlText: String,
) : BraidComponent() {

    private val formattingTags = listOf(
        "<i>",
        "<em>",
        "<b>",
        "<strong>",
        "<u>",
        "<s>",
    )

    init {
        // Scans the opening tags for ones not in formattingTags; the result is not used.
        Regex("<[^/]*?>").findAll(htmlText).map { it.value }.distinct()
            .filter { it !in formattingTags }.any()
    }

    override val label: String
        get() = toAnnotatedString().text

    fun toAnnotatedString(): AnnotatedString {
        return buildAnnotatedString {
            // Empty blocks from longer runs of newlines are kept and rejoined, so the number of
            // separators is preserved. An empty text gives one empty block.
            val blocks = htmlText.split("\n\n")
            blocks.forEachIndexed { index, block ->
                append(block.toAnnotatedHtml())
                // The separator goes only between blocks, so no trailing blank line is added.
                if (index != blocks.lastIndex) append("\n\n")
            }
        }
    }

    /**
     * Equality and hashCode depend only on htmlText.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleHtmlString) return false

        if (htmlText != other.htmlText) return false

        return true
    }

    override fun hashCode(): Int {
        return htmlText.hashCode()
    }

    override fun toString(): String {
        return "SimpleHtmlString(htmlText=$htmlText)"
    }
}

package seek.base.core.presentation.extension

import android.text.TextUtils
import seek.braid.compose.components.SimpleHtmlString

/**
 * [text] as html with the characters in [highlights] (inclusive ranges) in bold; the text itself is
 * escaped, so it is never read as markup. Overlapping ranges are joined; parts outside the text are
 * ignored.
 */
fun toSimpleHtmlString(text: String, highlights: List<IntRange>): SimpleHtmlString {
    val bold = BooleanArray(text.length)
    highlights.forEach { range ->
        for (i in range.first.coerceAtLeast(0)..range.last.coerceAtMost(text.length - 1)) bold[i] = true
    }
    val html = StringBuilder()
    var i = 0
    while (i < text.length) {
        var end = i
        while (end < text.length && bold[end] == bold[i]) end++
        val part = TextUtils.htmlEncode(text.substring(i, end))
        html.append(if (bold[i]) "<b>$part</b>" else part)
        i = end
    }
    return SimpleHtmlString(html.toString())
}

/**
 * This html (e.g. a string resource with `%1$s` placeholders) with [formatArgs] filled in.
 */
fun String.toSimpleHtmlString(vararg formatArgs: Any): SimpleHtmlString =
    SimpleHtmlString(if (formatArgs.isEmpty()) this else format(*formatArgs))

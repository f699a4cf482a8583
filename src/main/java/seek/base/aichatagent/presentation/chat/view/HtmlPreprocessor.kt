package seek.base.aichatagent.presentation.chat.view

import androidx.annotation.VisibleForTesting

/**
 * A preprocessor to convert a subset of HTML tags into Markdown.
 * Transformations are applied in a fixed order.
 * It is designed to handle common formatting tags and block-level elements.
 *
 * 将 HTML 的部分标签转为 Markdown 的预处理器。
 * 按固定顺序依次应用各项转换。
 * 专门用于处理常见的行内格式标签（如粗体、斜体）和块级结构（如标题、段落）。
 */
@VisibleForTesting
internal object HtmlPreprocessor {

    // --- Private Regex Definitions ---
    // --- 私有的正则表达式定义 ---

    // Common options for HTML tag matching: case-insensitive and dot-matches-all (for multiline content).
    // HTML 标签匹配的通用选项：忽略大小写，并且让 '.' 匹配包括换行符在内的所有字符，以处理多行内容。
    private val boldRegex = Regex("<(b|strong)>(.*?)</(b|strong)>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    /**
     * ">" must follow the name directly, so <i> never matches <img ...> and <s> never matches
     * <strong>.
     */
    private val italicRegex = Regex("<(i|em)>(.*?)</(i|em)>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val strikeRegex = Regex("<(s|del)>(.*?)</(s|del)>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    /**
     * href has to be the first attribute, and the URL may not contain quotes.
     */
    private val linkRegex = Regex("<a\\s+href=[\"']([^\"']+)[\"'][^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    // Image regexes are designed to reliably capture `src` and `alt` attributes regardless of their order.
    // 图片匹配的正则表达式被设计为无论 `src` 和 `alt` 属性的顺序如何，都能可靠地捕获到它们的值。
    private val imageSrcFirstRegex = Regex("<img\\s+[^>]*src=[\"']([^\"']+)[\"'][^>]*alt=[\"']([^\"']*)[\"'][^>]*>", RegexOption.IGNORE_CASE)
    private val imageAltFirstRegex = Regex("<img\\s+[^>]*alt=[\"']([^\"']*)[\"'][^>]*src=[\"']([^\"']+)[\"'][^>]*>", RegexOption.IGNORE_CASE)

    private val blockquoteRegex = Regex("<blockquote>(.*?)</blockquote>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val codeRegex = Regex("<code>(.*?)</code>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val preCodeRegex = Regex("<pre>\\s*<code>(.*?)</code>\\s*</pre>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    // Heading regex uses a backreference `\1` to ensure the opening and closing tags match (e.g., <h1>...</h1>).
    // This prevents incorrect matching of malformed HTML.
    // 标题匹配的正则表达式使用 `\1` 反向引用，以确保起始和结束的标签是匹配的 (例如, <h1>...</h1>)。
    // 这可以防止对格式错误的 HTML 进行错误的匹配。
    private val headingRegex = Regex("<h([1-6])>(.*?)</h\\1>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    /**
     * Like most tag rules here, only the bare tag matches, so <p class="x"> is left unchanged.
     */
    private val paragraphRegex = Regex("<p>(.*?)</p>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    /**
     * Matches <br>, <br/> and <br />.
     */
    private val brRegex = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE)
    private val hrRegex = Regex("<hr\\s*/?>", RegexOption.IGNORE_CASE)

    private val listItemRegex = Regex("<li>(.*?)</li>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    private val ulRegex = Regex("<ul>\\s*(.*?)\\s*</ul>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val olRegex = Regex("<ol>\\s*(.*?)\\s*</ol>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    // This regex matches the common named HTML entities.
    // 此正则表达式用于匹配常见的命名 HTML 实体字符。
    private val entityRegex = Regex("&(amp|lt|gt|nbsp|quot|apos);", RegexOption.IGNORE_CASE)

    /**
     * Only a break line that starts the text or follows a blank line matches, and mixed runs such
     * as "-*_" also count. Without MULTILINE, "$" means end of input.
     */
    private val thematicBreakRegex = Regex("(?<=\\n\\n|\\A)([ \\t]*[-*_]{3,}[ \\t]*)(?=\\n|$)")
    private val multipleNewlinesRegex = Regex("\\n{3,}")

    // --- Transformation Pipeline ---
    // --- 数据转换流水线 ---

    /**
     * Normalizes CRLF and CR line endings to LF.
     */
    private fun normalizeLineEndings(text: String): String {
        // CRLF must go before lone CR, or each "\r\n" would become two newlines.
        return text.replace("\r\n", "\n").replace("\r", "\n")
    }

    /**
     * Converts pre>code blocks to fenced markdown code blocks to protect their content.
     */
    private fun replaceBlockCode(text: String): String {
        // Example: "<pre>\n<code> x </code></pre>" gives "```\nx\n```\n\n".
        return text.replace(preCodeRegex) { matchResult ->
            val content = matchResult.groupValues[1].trim()
            "```\n$content\n```\n\n"
        }
    }

    /**
     * Replaces block-level elements: p, blockquote, hr and br.
     */
    private fun replaceBlockElements(text: String): String {
        // Paragraphs run first, so "<blockquote><p>a</p></blockquote>" becomes "> a". Only the
        // first line of a multi-line quote gets the "> " prefix.
        return text.replace(paragraphRegex) { matchResult ->
            val content = matchResult.groupValues[1].trim()
            "$content\n\n"
        }.replace(blockquoteRegex) { matchResult ->
            val content = matchResult.groupValues[1].trim()
            "> $content"
        }.replace(hrRegex) { matchResult ->
            "\n\n---\n\n"
        }.replace(brRegex, "\n")
    }

    /**
     * Replaces common named HTML entities with their character equivalents.
     */
    private fun replaceEntities(text: String): String {
        // Lowercasing is needed because IGNORE_CASE also matches forms like "&AMP;". A single pass
        // turns "&amp;lt;" into "&lt;", not "<".
        return text.replace(entityRegex) { matchResult ->
            when (matchResult.groupValues[1].lowercase()) {
                "amp" -> "&"
                "lt" -> "<"
                "gt" -> ">"
                "nbsp" -> "\u00A0"
                "quot" -> "\""
                "apos" -> "'"
                else -> matchResult.value
            }
        }
    }

    /**
     * Replaces heading tags (h1-h6).
     */
    private fun replaceHeadings(text: String): String {
        return text.replace(headingRegex) { matchResult ->
            val level = matchResult.groupValues[1].toInt()
            // Example: "<h3> Title </h3>" gives "### Title\n\n". The regex limits the level to 1-6, so
            // toInt cannot fail.
            val content = matchResult.groupValues[2].trim()
            "#".repeat(level) + " " + content + "\n\n"
        }
    }

    /**
     * Replaces image tags (img).
     */
    private fun replaceImages(text: String): String {
        // The src-first pass removes the tags it converts, so the alt-first pass cannot convert
        // them again. An img without alt, or with an empty src, matches neither and stays as is.
        return text.replace(imageSrcFirstRegex) { matchResult ->
            "![${matchResult.groupValues[2]}](${matchResult.groupValues[1]})"
        }.replace(imageAltFirstRegex) { matchResult ->
            "![${matchResult.groupValues[1]}](${matchResult.groupValues[2]})"
        }
    }

    /**
     * Replaces inline elements like bold, italic, links and code.
     */
    private fun replaceInlineElements(text: String): String {
        // Links run after bold, so "<a href=\"u\"><b>x</b></a>" becomes "[**x**](u)".
        return text.replace(boldRegex) { matchResult ->
            "**${matchResult.groupValues[2]}**"
        }.replace(italicRegex) { matchResult ->
            "*${matchResult.groupValues[2]}*"
        }.replace(strikeRegex) { matchResult ->
            "~~${matchResult.groupValues[2]}~~"
        }.replace(codeRegex) { matchResult ->
            "`${matchResult.groupValues[1]}`"
        }.replace(linkRegex) { matchResult ->
            "[${matchResult.groupValues[2]}](${matchResult.groupValues[1]})"
        }
    }

    /**
     * Replaces list structures (ul and ol) together with their list items.
     * Items of an ordered list are numbered starting from 1 within each list.
     */
    private fun replaceLists(text: String): String {
        // Text between items is kept, so "<ul><li>a</li>\n<li>b</li></ul>" becomes "- a\n- b\n".
        val unorderedListReplacement = text.replace(ulRegex) { matchResult ->
            val listContent = matchResult.groupValues[1]

            listContent.replace(listItemRegex) { listItemMatchResult ->
                "- ${listItemMatchResult.groupValues[1].trim()}"
            }.trim() + "\n"
        }

        // One counter is shared by every ol match and reset at the start of each, so two separate
        // lists both number 1, 2, ...
        var counter = 0
        return unorderedListReplacement.replace(olRegex) { matchResult ->
            counter = 0
            val listContent = matchResult.groupValues[1]

            // Pre-increment makes the first item 1.
            listContent.replace(listItemRegex) { listItemMatchResult ->
                "${++counter}. ${listItemMatchResult.groupValues[1].trim()}"
            }.trim() + "\n"
        }
    }

    /**
     * Main entry point for the preprocessing logic.
     * Applies all transformations in a precise, predefined order.
     *
     * @param text The input string containing mixed HTML and Markdown.
     * @return The cleaned and converted Markdown string.
     */
    fun preprocess(text: String): String {

        // Order matters. Pre/code runs before the inline code rule, which would otherwise consume
        // the inner code tags. Entities are decoded last, so "&lt;b&gt;" ends as a literal "<b>"
        // instead of turning bold. Collapsing follows thematic breaks because they add blank
        // lines, and the final trim drops the blank lines paragraphs leave at the end.
        return text
            .let { normalizeLineEndings(it) }
            .let { replaceBlockCode(it) }
            .let { replaceHeadings(it) }
            .let { replaceBlockElements(it) }
            .let { replaceLists(it) }
            .let { replaceInlineElements(it) }
            .let { replaceImages(it) }
            .let { replaceEntities(it) }
            .normalizeThematicBreaks()
            .collapseExcessiveNewlines()
            .trim()
    }

    /**
     * Helper extension to collapse 3 or more consecutive newlines into 2.
     */
    private fun String.collapseExcessiveNewlines(): String {
        // Example: "a\n\n\n\nb" becomes "a\n\nb".
        return this.replace(multipleNewlinesRegex, "\n\n")
    }

    /**
     * Helper extension to normalize thematic breaks (like '***') using Regex lookarounds.
     * Only break lines at the start of the text or after a blank line are matched.
     */
    private fun String.normalizeThematicBreaks(): String {
        // A blank line already precedes the match, so the result holds four newlines.
        // collapseExcessiveNewlines and the final trim reduce them afterwards.
        return this.replace(thematicBreakRegex) { matchResult ->
            // Prefix the break with a blank line
            "\n\n${matchResult.groupValues[1]}"
        }
    }
}

/*
 * Turns chat message text into a list of renderable blocks: the input goes through
 * HtmlPreprocessor, is parsed as GitHub-flavoured Markdown, and the resulting syntax tree is
 * walked recursively. Headers, paragraphs, block quotes and inline spans are all written into one
 * shared AnnotatedString builder, and a list or horizontal rule flushes that builder into a Text
 * block, so running text between lists stays in a single styled string. Each list becomes its own
 * block, and each of its items is built in a separate builder and can hold a nested list. A
 * RenderContext carries the source text, the styles, the link callback and an isCompact flag,
 * which a header sets and the next paragraph or flush clears. Spans are applied by recording the
 * builder length before a node is rendered and styling whatever was appended after it.
 */
package seek.base.aichatagent.presentation.chat.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

internal object ChatMarkdownRenderer {
    /**
     * One list entry: its paragraphs are joined into content, separated by blank lines, and
     * nestedList holds a sub-list found directly inside the item, or null.
     */
    data class ListItem(
        val content: AnnotatedString,
        val nestedList: Block?,
    )

    /**
     * Represents a renderable block element in the Markdown document.
     *
     * This sealed class provides type-safe representations of Markdown block-level elements,
     * used by [ChatMarkdownRenderer] during the parsing phase.
     */
    sealed class Block {
        /**
         * Represents a block of text content with pre-applied styling.
         *
         * @property annotatedString The text content with formatting spans
         */
        data class Text(
            val annotatedString: AnnotatedString,
        ) : Block()

        /**
         * Represents an unordered (bulleted) list.
         *
         * @property items List of list items
         * @property loose Whether the list has blank lines between items
         */
        data class UnorderedList(
            val items: List<ListItem>,
            val loose: Boolean,
        ) : Block()

        /**
         * Represents an ordered (numbered) list.
         *
         * @property items List of list items
         * @property loose Whether the list has blank lines between items
         */
        data class OrderedList(
            val items: List<ListItem>,
            val loose: Boolean,
        ) : Block()

        /**
         * Represents a thematic break (horizontal rule).
         */
        data object ThematicBreak : Block()
    }

    /**
     * Wrapper for the base style of the chat view.
     *
     * @property baseStyle The base text style applied to all text
     * @property onLinkClicked Callback function invoked when a link is clicked.
     */
    data class ChatRenderStyle(
        val baseStyle: SpanStyle,
        val linkStyle: SpanStyle,
        val pressedLinkStyle: SpanStyle,
        val onLinkClicked: (String) -> Unit,
        val headerStyles: Map<Int, SpanStyle>?,
    )

    /**
     * Accumulates text elements during parsing.
     *
     * This internal class helps build [AnnotatedString] instances by appending
     * text and formatting information as the AST is traversed.
     */
    private class BlockBuilder {
        /**
         * The setter is private because only flushText swaps in a fresh builder, so a caller that
         * keeps a local reference must not hold it across a flush.
         */
        var builder: AnnotatedString.Builder = AnnotatedString.Builder()
            private set

        /**
         * Flushes the current builder content into a Text block.
         *
         * @param blocks The output list to append the Text block to
         * @param ctx The current rendering context
         */
        fun flushText(
            blocks: MutableList<Block>,
            ctx: RenderContext,
        ) {
            // An empty builder emits nothing, so two flushes in a row, or a list at the very
            // start, never produce an empty Text block.
            if (builder.length > 0) {
                blocks.add(Block.Text(builder.toAnnotatedString()))
                builder = AnnotatedString.Builder()
                // Resetting here means a paragraph placed in a new Text block after a list never
                // uses the single-newline spacing that follows a header.
                ctx.isCompact = false
            }
        }
    }

    /**
     * Tracks current formatting context during AST traversal.
     *
     * This internal class maintains state that affects how elements are rendered,
     * such as the base style and whether the next paragraph directly follows a header.
     *
     * @property baseStyle The default text style for the document
     * @property isCompact Whether the next paragraph follows a header and is separated by a single line break
     */
    private class RenderContext(
        val source: String,
        val baseStyle: SpanStyle,
        val linkStyle: SpanStyle,
        val pressedLinkStyle: SpanStyle,
        val onLinkClicked: (String) -> Unit,
        val headerStyles: Map<Int, SpanStyle>,
    ) {
        /**
         * Set to true by renderHeader only when the header produced text, and cleared by
         * renderParagraph, renderCodeBlock and flushText.
         */
        var isCompact: Boolean = false
    }

    /**
     * Parses preprocessed HTML and converts it to a list of [Block] elements.
     *
     * @param html The HTML string to parse
     * @param style Styling configuration
     * @return List of renderable [Block] elements
     */
    fun parse(
        html: String,
        style: ChatRenderStyle,
    ): List<Block> {
        // The tree's node offsets refer to this preprocessed string, so the same string must be
        // handed to RenderContext as source for getTextInNode to slice the right text.
        val preprocessed = HtmlPreprocessor.preprocess(html)

        val flavour = GFMFlavourDescriptor()
        val parser = MarkdownParser(flavour)
        val root = parser.buildMarkdownTreeFromString(preprocessed)
        // When no header styles are supplied, they are derived from the base font size, for
        // example a 16sp base gives an H1 of 28sp.
        val effectiveHeaderStyles = style.headerStyles ?: createHeaderStyles(style.baseStyle)
        val ctx =
            RenderContext(
                preprocessed,
                style.baseStyle,
                style.linkStyle,
                style.pressedLinkStyle,
                style.onLinkClicked,
                effectiveHeaderStyles,
            )
        val blocks = mutableListOf<Block>()
        val holder = BlockBuilder()
        // Renders the document root's children. Text builds up in holder and is flushed early only
        // by lists and horizontal rules.
        renderChildBlocks(root, holder, ctx, blocks)
        // Without this final flush, any text after the last list or rule, or a document with no
        // lists at all, would never reach the output.
        holder.flushText(blocks, ctx)
        return blocks
    }

    private fun renderChildBlocks(
        root: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        blocks: MutableList<Block>,
    ) {
        // Line-break tokens between top-level blocks are skipped before the flag is cleared, so
        // the first real block is the one treated as first and gets no leading separator.
        var first = true
        for (child in root.children) {
            if (child.type == MarkdownTokenTypes.EOL) continue
            renderBlock(child, holder, ctx, blocks, first)
            first = false
        }
    }

    private fun renderBlock(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        blocks: MutableList<Block>,
        isFirst: Boolean,
    ) {
        // Each block-level node is dispatched by its type. Headers and paragraphs append to the
        // shared builder, while lists and rules flush it and add their own blocks.
        when (node.type) {
            MarkdownElementTypes.ATX_1,
            MarkdownElementTypes.ATX_2,
            MarkdownElementTypes.ATX_3,
            MarkdownElementTypes.ATX_4,
            MarkdownElementTypes.ATX_5,
            MarkdownElementTypes.ATX_6,
            -> {
                // The header level is the trailing digit of the element type name
                val level = node.type.toString().last().digitToInt()
                // The separator goes in before the header text, so the header's style range starts
                // after the newlines.
                appendBlockSeparator(holder.builder, isFirst)
                renderHeader(node, holder, ctx, level, MarkdownTokenTypes.ATX_CONTENT)
            }
            MarkdownElementTypes.SETEXT_1 -> {
                appendBlockSeparator(holder.builder, isFirst)
                renderHeader(node, holder, ctx, 1, MarkdownTokenTypes.SETEXT_CONTENT)
            }
            MarkdownElementTypes.SETEXT_2 -> {
                appendBlockSeparator(holder.builder, isFirst)
                renderHeader(node, holder, ctx, 2, MarkdownTokenTypes.SETEXT_CONTENT)
            }
            MarkdownElementTypes.PARAGRAPH -> {
                renderParagraph(node, holder, ctx, isFirst)
            }
            MarkdownElementTypes.UNORDERED_LIST -> {
                addUnorderedList(node, holder, ctx, blocks)
            }
            MarkdownElementTypes.ORDERED_LIST -> {
                addOrderedList(node, holder, ctx, blocks)
            }
            MarkdownElementTypes.BLOCK_QUOTE -> {
                // A block quote is rendered inline, with a translucent gray background spanning
                // all of its text, nested quotes included.
                renderCodeBlock(node, holder, ctx, isFirst)
            }
            MarkdownTokenTypes.HORIZONTAL_RULE -> {
                // The pending text is flushed first so the rule appears between the text above and
                // below it, not after both.
                holder.flushText(blocks, ctx)
                blocks.add(Block.ThematicBreak)
            }
            else -> {
                // An unknown container passes isFirst on to every child unchanged, so a wrapper at
                // the start of the document does not give its children leading separators.
                for (child in node.children) {
                    renderBlock(child, holder, ctx, blocks, isFirst)
                }
                // A leaf with an unhandled type still shows its raw source text through the inline
                // renderer.
                if (node.children.isEmpty()) renderInline(node, holder, ctx)
            }
        }
    }

    /**
     * U+2009, a thin space, used to pad inline code spans.
     */
    private const val SPACE_CHAR = "\u2009"

    /**
     * A non-first block gets a blank line when the builder already has text. Right after a flush
     * the builder is empty, so it gets a single "\n", which then starts the next Text block.
     */
    private fun appendBlockSeparator(
        builder: AnnotatedString.Builder,
        isFirst: Boolean,
    ) {
        if (!isFirst) {
            if (builder.length > 0) builder.append("\n\n") else builder.append("\n")
        }
    }

    private fun renderHeader(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        level: Int,
        contentTokenType: IElementType,
    ) {
        val builder = holder.builder
        // A level missing from the header map falls back to a bold copy of the base style.
        val baseHeaderStyle = ctx.headerStyles[level] ?: ctx.baseStyle.copy(fontWeight = FontWeight.Bold)
        // The header color is always replaced with the base color, so only size and weight differ
        // from body text.
        val finalHeaderStyle = baseHeaderStyle.copy(color = ctx.baseStyle.color)

        val start = builder.length
        // Only the content token is rendered, so the "#" markers and setext underlines never
        // appear, and trimStart drops the space that follows the markers.
        val inlineContent = node.children.firstOrNull { it.type == contentTokenType }
        inlineContent?.let { renderChildren(it, holder, ctx, trimStart = true) }
        // An empty header adds no span and leaves isCompact unchanged.
        if (builder.length > start) {
            builder.addStyle(finalHeaderStyle, start, builder.length)
            ctx.isCompact = true
        }
    }

    private fun renderParagraph(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        isFirst: Boolean,
    ) {
        // For example, header "## A" followed by paragraph "b" gives "A\nb", and two paragraphs in
        // a row give "a\n\nb". Nothing is added when the builder is empty or this is the first
        // block.
        if (holder.builder.length > 0 && !isFirst)
            holder.builder.append(
                if (ctx.isCompact) "\n" else "\n\n"
            )
        // The flag is cleared before the children render, so only the paragraph right after a
        // header is pulled up.
        ctx.isCompact = false
        renderChildren(node, holder, ctx)
    }

    private fun renderCodeBlock(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        isFirst: Boolean,
    ) {
        // Text after a quote uses normal paragraph spacing, even if a header came just before the
        // quote.
        ctx.isCompact = false
        if (holder.builder.length > 0 && !isFirst)
            holder.builder.append("\n")
        // The start is taken after the leading newline, so the gray background does not cover the
        // line break before the quote.
        val start = holder.builder.length
        for (child in node.children) {
            when (child.type) {
                MarkdownElementTypes.PARAGRAPH -> {
                    // Each paragraph after the first in the quote starts on its own line. Only
                    // single newlines are used inside a quote.
                    if (holder.builder.length > start) holder.builder.append("\n")
                    renderChildren(child, holder, ctx)
                }
                MarkdownElementTypes.BLOCK_QUOTE -> {
                    if (holder.builder.length > start) holder.builder.append("\n")
                    // Passing the current length as codeStart stops the nested quote's first
                    // paragraph from getting a second newline.
                    renderCodeLines(child, holder, ctx, holder.builder.length)
                }
            }
        }
        // The background span is added once over the whole range, covering text from nested quotes
        // as well.
        val end = holder.builder.length
        if (end > start) {
            holder.builder.addStyle(
                ctx.baseStyle.copy(background = Color.Gray.copy(alpha = 0.2f)),
                start,
                end,
            )
        }
    }

    /**
     * Works like the paragraph and quote handling in renderCodeBlock, but adds no styling, because
     * the enclosing call styles the full range once the recursion returns.
     */
    private fun renderCodeLines(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        codeStart: Int,
    ) {
        for (child in node.children) {
            when (child.type) {
                MarkdownElementTypes.PARAGRAPH -> {
                    // codeStart is this nested quote's own starting offset, so only its later
                    // paragraphs get a leading newline.
                    if (holder.builder.length > codeStart) holder.builder.append("\n")
                    renderChildren(child, holder, ctx)
                }
                MarkdownElementTypes.BLOCK_QUOTE -> {
                    if (holder.builder.length > codeStart) holder.builder.append("\n")
                    renderCodeLines(child, holder, ctx, holder.builder.length)
                }
            }
        }
    }

    private fun renderChildren(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        trimStart: Boolean = false,
    ) {
        var trim = trimStart
        for (child in node.children) {
            // Only a whitespace token that is the very first child is dropped. Once any child has
            // been seen, later whitespace is kept.
            if (trim && child.type == MarkdownTokenTypes.WHITE_SPACE) {
                trim = false
                continue
            }
            trim = false
            renderInline(child, holder, ctx)
        }
    }

    private fun renderInline(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
    ) {
        val builder = holder.builder

        // Each inline style span covers exactly the text its children appended, so nested emphasis
        // inside strong text ends up with both spans.
        when (node.type) {
            MarkdownElementTypes.EMPH -> {
                val start = builder.length
                // The delimiter tokens (the asterisks or underscores) are skipped so that only the
                // enclosed text is rendered and styled.
                for (child in node.children) if (child.type != MarkdownTokenTypes.EMPH) renderInline(child, holder, ctx)
                if (builder.length > start)
                    builder.addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start,
                        builder.length,
                    )
            }
            MarkdownElementTypes.STRONG -> {
                val start = builder.length
                // Strong delimiters also come as EMPH tokens, so the same filter removes both
                // characters on each side.
                for (child in node.children) if (child.type != MarkdownTokenTypes.EMPH) renderInline(child, holder, ctx)
                if (builder.length > start)
                    builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        builder.length,
                    )
            }
            MarkdownElementTypes.INLINE_LINK -> {
                renderLink(node, holder, ctx)
            }
            MarkdownElementTypes.CODE_SPAN -> {
                val raw = node.getTextInNode(ctx.source).toString()
                var backtickCount = 0
                // Leading backticks are counted, and the same number is removed from the end
                // before the content is trimmed.
                while (backtickCount < raw.length && raw[backtickCount] == '`') backtickCount++
                val content = raw.drop(backtickCount).dropLast(backtickCount).trim()
                val start = builder.length
                // A thin space pads each side so the gray background reaches past the glyphs. For
                // example, "``a``" gives backtickCount = 2, content "a", and three styled characters.
                builder.append("$SPACE_CHAR$content$SPACE_CHAR")
                builder.addStyle(
                    ctx.baseStyle.copy(background = Color.Gray.copy(alpha = 0.2f)),
                    start,
                    builder.length,
                )
            }
            MarkdownTokenTypes.TEXT,
            MarkdownTokenTypes.WHITE_SPACE,
            MarkdownTokenTypes.SINGLE_QUOTE,
            MarkdownTokenTypes.DOUBLE_QUOTE,
            MarkdownTokenTypes.LPAREN,
            MarkdownTokenTypes.RPAREN,
            MarkdownTokenTypes.LBRACKET,
            MarkdownTokenTypes.RBRACKET,
            MarkdownTokenTypes.EXCLAMATION_MARK,
            MarkdownTokenTypes.LT,
            MarkdownTokenTypes.GT,
            MarkdownTokenTypes.COLON,
            -> {
                // Punctuation and text tokens are copied verbatim from the source, so characters
                // such as brackets or quotes that did not form a link stay visible.
                builder.append(node.getTextInNode(ctx.source).toString())
            }
            MarkdownTokenTypes.EOL -> {
                // A soft line break inside a paragraph is kept as a real newline, not folded into
                // a space.
                builder.append("\n")
            }
            // A lone delimiter token outside an emphasis node renders nothing.
            MarkdownTokenTypes.EMPH -> {}
            else -> {
                if (node.children.isNotEmpty()) {
                    renderChildren(node, holder, ctx)
                } else {
                    // A leaf with an unhandled type falls back to its raw source text.
                    builder.append(node.getTextInNode(ctx.source).toString())
                }
            }
        }
    }

    private fun renderLink(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
    ) {
        val builder = holder.builder
        // The destination is taken as raw source text, and it becomes an empty string when the
        // link has no destination node.
        val url =
            node.children.find { it.type == MarkdownElementTypes.LINK_DESTINATION }
                ?.let { it.getTextInNode(ctx.source) }
                ?.toString().orEmpty()
        val inlineContainer = node.children.find { it.type == MarkdownElementTypes.LINK_TEXT }

        // The link text is rendered into a separate builder so that its own styles, such as bold
        // inside the link, are kept and then wrapped whole by one link annotation.
        val contentBuilder = BlockBuilder()
        inlineContainer?.let {
            for (child in it.children) {
                // The surrounding square brackets are skipped so only the label is shown.
                if (child.type != MarkdownTokenTypes.LBRACKET && child.type != MarkdownTokenTypes.RBRACKET) {
                    renderInline(child, contentBuilder, ctx)
                }
            }
        }
        val annotatedContent = contentBuilder.builder.toAnnotatedString()

        val start = builder.length
        // The tag includes the start offset so that each link in the same string gets a distinct
        // tag, for example "ai-chat-url-12" for a link that begins at offset 12.
        val link =
            LinkAnnotation.Clickable(
                tag = "ai-chat-url-${start}",
                linkInteractionListener = { handleLinkClick(ctx, url, it) },
                styles =
                    TextLinkStyles(
                        style = ctx.linkStyle,
                        pressedStyle = ctx.pressedLinkStyle,
                    ),
            )
        // The try/finally guarantees the pushed link is popped, so a failing append cannot leave
        // later text inside the link.
        val linkIndex = builder.pushLink(link)
        try {
            builder.append(annotatedContent)
        } finally {
            builder.pop(linkIndex)
        }

        // A plain string annotation holding the URL is also attached, but only when the link
        // produced visible text.
        if (builder.length > start) {
            builder.addStringAnnotation("ai-chat-url", url, start, builder.length)
        }
    }

    private fun handleLinkClick(
        ctx: RenderContext,
        url: String,
        @Suppress("UNUSED_PARAMETER") annotation: LinkAnnotation,
    ) {
        // The URL comes from the closure built in renderLink, not from the clicked annotation.
        ctx.onLinkClicked(url)
    }

    private fun addUnorderedList(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        blocks: MutableList<Block>,
    ) {
        // The text that came before is flushed so the list becomes its own block, in source order.
        holder.flushText(blocks, ctx)
        val items =
            node.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }.map {
                // Each item is built in its own builder and does not touch the shared holder.
                buildListItem(it, ctx)
            }
        blocks.add(Block.UnorderedList(items, isLooseList(node)))
    }

    private fun addOrderedList(
        node: ASTNode,
        holder: BlockBuilder,
        ctx: RenderContext,
        blocks: MutableList<Block>,
    ) {
        // Same flow as the unordered case, except that the result is an OrderedList block.
        holder.flushText(blocks, ctx)
        val items =
            node.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }.map {
                buildListItem(it, ctx)
            }
        blocks.add(Block.OrderedList(items, isLooseList(node)))
    }

    private fun buildListItem(
        item: ASTNode,
        ctx: RenderContext,
    ): ListItem {
        // A fresh builder per item keeps the item's text apart from the surrounding document and
        // from other items.
        val holder = BlockBuilder()
        var nestedList: Block? = null
        for (child in item.children) {
            when (child.type) {
                // Markers, spacing and line breaks are structural here. Only the item's content
                // nodes produce text.
                MarkdownTokenTypes.LIST_BULLET,
                MarkdownTokenTypes.LIST_NUMBER,
                MarkdownTokenTypes.WHITE_SPACE,
                MarkdownTokenTypes.EOL,
                -> {
                    continue
                }
                MarkdownElementTypes.PARAGRAPH -> {
                    // Each paragraph after the first in the item is separated by a blank line.
                    if (holder.builder.length > 0) holder.builder.append("\n\n")
                    renderChildren(child, holder, ctx, trimStart = true)
                }
                MarkdownElementTypes.UNORDERED_LIST -> {
                    // A sub-list is stored on the item instead of being appended to its text, so
                    // the view can indent it.
                    val items = child.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }.map { buildListItem(it, ctx) }
                    nestedList = Block.UnorderedList(items, isLooseList(child))
                }
                MarkdownElementTypes.ORDERED_LIST -> {
                    val items = child.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }.map { buildListItem(it, ctx) }
                    nestedList = Block.OrderedList(items, isLooseList(child))
                }
                else -> {
                    // Any other child is treated as inline content, with leading whitespace
                    // trimmed.
                    renderChildren(child, holder, ctx, trimStart = true)
                }
            }
        }
        return ListItem(
            content = holder.builder.toAnnotatedString(),
            nestedList = nestedList,
        )
    }

    // A list is loose when two line breaks follow each other directly among its children
    private fun isLooseList(node: ASTNode): Boolean {
        // For example, the children [item, EOL, EOL, item] return true, while [item, EOL, item]
        // returns false, since any other node resets the count.
        var consecutiveEols = 0
        for (child in node.children) {
            if (child.type == MarkdownTokenTypes.EOL) {
                consecutiveEols++
                if (consecutiveEols >= 2) return true
            } else {
                consecutiveEols = 0
            }
        }
        return false
    }

    private fun createHeaderStyles(baseStyle: SpanStyle): Map<Int, SpanStyle> {
        // An unspecified base size falls back to 14, so H1 becomes 14 × 1.75 = 24.5sp.
        val fontSize = if (baseStyle.fontSize != TextUnit.Unspecified) baseStyle.fontSize.value else 14f
        // Each scale multiplies the base size, and all six levels are made bold. The other base
        // properties, color included, are copied unchanged.
        return HeaderStyles.headerSizes.mapValues { (_, scale) ->
            baseStyle.copy(
                fontSize = (fontSize * scale).sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    private object HeaderStyles {
        /**
         * Multipliers applied to the base font size per header level, where levels 5 and 6 keep
         * the base size and rely on bold weight alone.
         */
        val headerSizes: Map<Int, Float> =
            mapOf(
                1 to 1.75f, // H1
                2 to 1.5f, // H2
                3 to 1.25f, // H3
                4 to 1.15f, // H4
                5 to 1.0f, // H5
                6 to 1.0f, // H6
            )
    }
}
